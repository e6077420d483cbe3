/*
 * Toggles the pressure fragment's first-use guide from an emitted Boolean. True shows the guide
 * with its text and add-now row and reports a guide-shown event. False hides the row and reports a
 * home-shown event only when the guide was already invisible. In both cases the add button and
 * guide root are updated afterwards, so the guide and the add button are never visible together.
 */
package home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import agent.EventAgent;

import kotlin.jvm.internal.Intrinsics;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivex.databinding.FragmentMainBinding;
import com.obvivex.ui.activity.main.MainActivity;
import com.obvivex.ui.fragment.home.PressureFragment;

public final class GuideObserver implements Observer {
    public final PressureFragment fragment;

    public GuideObserver(PressureFragment tileFragment) {
        this.fragment = tileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PressureFragment tileFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int tabIndex = PressureFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tileFragment, "this$0");
        // A null emission throws here, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        FragmentMainBinding bloodPressureFragmentBinding = tileFragment.binding;
        // With no binding, the emission is ignored entirely, events included.
        if (bloodPressureFragmentBinding != null) {
            if (booleanValue) {
                EventAgent.INSTANCE.reportSimpleEvent("BP_Guid_Show", false);
                // Two strings are joined with a newline into one guide text.
                bloodPressureFragmentBinding.viewGuide.guideText.setText(tileFragment.getString(R.string.App_AddContent1) + "\n" + tileFragment.getString(R.string.App_AddContent2));
                bloodPressureFragmentBinding.viewGuide.addRecordText.setText(String.valueOf(tileFragment.getString(R.string.App_AddNow)));
                LinearLayout linearLayout = bloodPressureFragmentBinding.viewGuide.addNowLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "viewGuide.llAddNow");
                // The add-now row shows with the guide, as on the heart rate list.
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                LinearLayout linearLayout2 = bloodPressureFragmentBinding.viewGuide.addNowLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "viewGuide.llAddNow");
                linearLayout2.setVisibility(View.GONE);
                // The root's visibility is read before it is set below. BP_Home_Show therefore
                // fires only when the guide was already invisible at this emission, for example on
                // a repeated false, and not on a true-to-false change.
                if (bloodPressureFragmentBinding.viewGuide.getRoot().getVisibility() == View.INVISIBLE) {
                    EventAgent.INSTANCE.reportSimpleEvent("BP_Home_Show", false);
                }
            }
            FloatingActionButton floatingActionButton = bloodPressureFragmentBinding.ivAdd;
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "ivAdd");
            // Inside MainActivity the add button stays gone even when the guide is hidden.
            floatingActionButton.setVisibility(!booleanValue && !(tileFragment.getHostActivity() instanceof MainActivity) ? View.VISIBLE : View.GONE);
            bloodPressureFragmentBinding.viewGuide.getRoot().setVisibility(booleanValue ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
