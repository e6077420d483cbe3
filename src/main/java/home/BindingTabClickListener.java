/*
 * Click handler that moves the realtime-info fragment's navHostContainer pager to a fixed tab
 * index, animating the scroll.
 */
package home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obvivex.databinding.FragmentRealtimeInfoBinding;

public final class BindingTabClickListener implements View.OnClickListener {
    public final FragmentRealtimeInfoBinding binding;
    public final int position;

    public BindingTabClickListener(FragmentRealtimeInfoBinding trackerFragmentBinding, int position) {
        this.binding = trackerFragmentBinding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FragmentRealtimeInfoBinding trackerFragmentBinding = this.binding;
        int i = this.position;
        Intrinsics.checkNotNullParameter(trackerFragmentBinding, "$this_initViewPager");
        // position is fixed at construction, so each tab view needs its own listener instance; a
        // null binding throws from the check above.
        trackerFragmentBinding.navHostContainer.setCurrentItem(i, true);
    }
}
