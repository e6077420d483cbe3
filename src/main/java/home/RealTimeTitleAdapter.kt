/*
 * Supplies a tab strip with one title per entry of indicatorTitles, each a string resource id
 * resolved through the fragment, plus a fixed-size line indicator. Every title view gets a
 * RealTimeTabClick bound to the shared binding and its own index, so taps are handled per
 * position.
 */
package home

import android.content.Context
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.FragmentRealtimeInfoBinding
import com.obvivex.ui.fragment.home.RealTimeInfoFragment
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import agent.DensityUtils
import widget.RealTimeTitleView

class RealTimeTitleAdapter(
    val indicatorTitles: ArrayList<Int>,
    val realTimeInfoFragment: RealTimeInfoFragment,
    val binding: FragmentRealtimeInfoBinding
) : CommonNavigatorAdapter() {
    /**
     * The tab count follows the list size, so an empty list yields no titles.
     */
    override fun getCount(): Int {
        return indicatorTitles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            lineHeight = DensityUtils.dp2px(realTimeInfoFragment, 2).toFloat()
            lineWidth = DensityUtils.dp2px(realTimeInfoFragment, 20).toFloat()
            setColors(ContextCompat.getColor(realTimeInfoFragment.requireContext(), R.color.c5))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return RealTimeTitleView(context).apply {
            // The navigator asks for indexes below getCount(), which keeps indicatorTitles[index]
            // in range.
            text = realTimeInfoFragment.getString(indicatorTitles[index])
            setTextColor(R.color.color_t1_c5)
            setOnClickListener(RealTimeTabClick(binding, index))
        }
    }
}
