package home

import com.obvivex.databinding.FragmentRealtimeInfoBinding

/** Once the information pager has its pages, its title strip marks the page that shows. */
class RealTimeTitleSync(private val binding: FragmentRealtimeInfoBinding) : Runnable {
    override fun run() {
        // currentItem is read when this runs, not when posted.
        binding.topBar.onPageSelected(binding.navHostContainer.currentItem)
    }
}
