package home

import android.view.View
import com.obvivex.databinding.FragmentRealtimeInfoBinding

/** A tap on the information tab's title [index] shows that page. */
class RealTimeTabClick(
    private val binding: FragmentRealtimeInfoBinding,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // index must match the page order of navHostContainer's adapter.
        binding.navHostContainer.currentItem = index
    }
}
