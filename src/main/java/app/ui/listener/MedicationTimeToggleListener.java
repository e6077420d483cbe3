package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvivex.db.entity.MedicationTimeEntity;
import com.obvivex.ui.activity.medication.CreateTreatmentActivity;

/**
 * A tap on a dose time of the treatment being edited switches it on or off and redraws the row;
 * nothing is saved until the treatment is.
 */
public final class MedicationTimeToggleListener implements OnItemClickListener {
    public final CreateTreatmentActivity.MedicationTimeAdapter adapter;

    public MedicationTimeToggleListener(CreateTreatmentActivity.MedicationTimeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Read from the treatment's adapter, so [position] must index that adapter's data list.
        MedicationTimeEntity medicationTimeEntity = adapter.getData().get(position);
        // Toggled in place on the entity the list holds, so a later save of the treatment reads
        // this state.
        medicationTimeEntity.setOn(!medicationTimeEntity.isOn());
        // Only this row is rebound; the other rows keep their views.
        baseQuickAdapter.notifyItemChanged(position);
    }
}
