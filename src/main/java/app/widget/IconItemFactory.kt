/*
 * Builds one icon-and-text item per position for a navigator bar from parallel lists, and reports
 * taps through onItemClick with the item's position. No indicator is drawn.
 */
package app.widget

import android.content.Context
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator as ItemDivider
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as ItemFactory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView as ItemView
import com.frame.mvvm.base.Ktx
import app.navigator.MainNavigatorItemView as IconItemView

/**
 * Every list is read at the same position and must be at least as long as texts, because getCount
 * uses texts.size.
 */
class IconItemFactory(
    private val texts: List<Int?>,
    private val textColors: List<Int?>,
    private val iconColors: List<Int?>,
    private val iconSizes: List<Int?>,
    private val icons: List<Int?>,
    private val backgrounds: List<Int?>,
    private val onItemClick: (Int) -> Unit
) : ItemFactory() {
    override fun getCount() = texts.size

    override fun getTitleView(context: Context, position: Int): ItemView {
        var item =
            IconItemView(Ktx.app)
        // A null text hides the item but keeps its space, so the other positions stay in place;
        // the hidden item still gets a click listener.
        texts[position] ?: let {
            item.visibility = View.INVISIBLE
        }
        texts[position]?.let {
            item.setText(it)
        }
        textColors[position]?.let {
            item.setTextColor(it)
        }
        item.setIconColor(iconColors[position])
        // A null size becomes 0, while null color, icon and background are passed on as null.
        item.setIconSize(iconSizes[position] ?: 0)
        item.setIcon(icons[position])
        item.setBackground(backgrounds[position])
        item.setOnClickListener { onItemClick(position) }
        return item
    }

    override fun getIndicator(context: Context): ItemDivider? {
        return null
    }
}
