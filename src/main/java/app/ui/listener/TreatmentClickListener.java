/*
 * Click handler with two roles chosen by kind: kind 0 forwards a tap on a quick-adapter row to the
 * adapter's item click listener, and any other kind opens a date picker for the treatment's end
 * time on the create-treatment screen, recording a click event first.
 */
package app.ui.listener;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvivex.databinding.ActivityCreateTreatmentBinding;
import com.obvivex.ui.activity.medication.CreateTreatmentActivity;
import com.obvivex.ui.dialog.DateSelectDialog;

import agent.EventAgent;
import app.treatment.create.EndTimeUpdater;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class TreatmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast in onClick by kind, so the pair must match: holder and adapter for
     * 0, the activity and its binding otherwise.
     */
    public TreatmentClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.first;
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) this.second;
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // RecyclerView.NO_POSITION (-1) means the holder has no current position, so
                // nothing is forwarded.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // One is subtracted when hasHeaderLayout() is true, and the listener receives the result,
                    // e.g. 4 is passed as 3.
                    int headerOffset = baseQuickAdapter.hasHeaderLayout() ? 1 : 0;
                    OnItemClickListener listener = baseQuickAdapter.getOnItemClickListener();
                    // When no item click listener is registered the tap ends here without effect.
                    if (listener != null) {
                        listener.onItemClick(baseQuickAdapter, view, bindingAdapterPosition - headerOffset);
                        return;
                    }
                    return;
                }
                return;
            default:
                CreateTreatmentActivity createTreatmentActivity = (CreateTreatmentActivity) this.first;
                ActivityCreateTreatmentBinding activityCreateTreatmentBinding = (ActivityCreateTreatmentBinding) this.second;
                CreateTreatmentActivity.CreateTreatmentLauncher createTreatmentLauncher = CreateTreatmentActivity.launcher;
                // The dialog opens on getEffectiveEndTime() rather than the raw endTime field, and
                // the activity's startTime is passed as its last argument.
                long effectiveEndTime = createTreatmentActivity.getEffectiveEndTime();
                EventAgent.INSTANCE.reportSimpleEvent("Medicine_AddDetail_EndTime_Click", false);
                // An EndTimeUpdater built from the activity and this binding is handed to the
                // dialog, which is then shown through the activity's support fragment manager.
                DateSelectDialog dateSelectDialog = new DateSelectDialog(effectiveEndTime, 1, new EndTimeUpdater(createTreatmentActivity, activityCreateTreatmentBinding), true, createTreatmentActivity.startTime);
                FragmentManager supportFragmentManager = createTreatmentActivity.getSupportFragmentManager();
                dateSelectDialog.show(supportFragmentManager);
                return;
        }
    }
}
