/*
 * A focus listener that ties two TextViews, given as cancel then save, to the focus of whichever
 * view it is registered on.
 */
package app.ui.focus;

import android.view.View;
import android.widget.TextView;

import com.obvivex.ui.activity.step.StepSetActivity;

public final class FocusToggleListener implements View.OnFocusChangeListener {
    public final TextView tvCancel;

    public final TextView tvSave;

    /**
     * The first argument becomes tvCancel and the second tvSave. Both always get the same
     * visibility.
     */
    public FocusToggleListener(TextView textView, TextView textView2) {
        this.tvCancel = textView;
        this.tvSave = textView2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        View tvCancel = this.tvCancel;
        View tvSave = this.tvSave;
        int i = StepSetActivity.DEFAULT_VALUE;
        // Both buttons show only while the watched view has focus and take no space otherwise.
        tvCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        tvSave.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
