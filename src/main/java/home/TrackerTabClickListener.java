/*
 * Click handler that moves the tracker fragment's viewPager to a fixed page with smooth scrolling.
 */
package home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obvivex.databinding.FragmentTrackerBinding;

public final class TrackerTabClickListener implements View.OnClickListener {
    public final FragmentTrackerBinding binding;
    public final int position;

    public TrackerTabClickListener(FragmentTrackerBinding trackerFragmentBinding, int position) {
        this.binding = trackerFragmentBinding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FragmentTrackerBinding trackerFragmentBinding = this.binding;
        int i = this.position;
        Intrinsics.checkNotNullParameter(trackerFragmentBinding, "$this_apply");
        // position is fixed when the listener is built, so each tab view needs its own instance; a
        // null binding throws from the check above.
        trackerFragmentBinding.viewPager.setCurrentItem(i, true);
    }
}
