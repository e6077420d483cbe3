/*
 * Click handler serving two roles selected by kind: kind 0 forwards a tapped view of a
 * quick-adapter row to that adapter's item-child click listener, and any other kind saves the
 * treatment on the create-treatment screen. The save path validates the form, disables the save
 * button, normalises the end time, then either updates the treatment already loaded in the view
 * model or builds a new one, and in both cases starts a SaveTreatmentTask through
 * CoroutineLauncher. While updating, marks tied to a medication time whose time value changed are
 * removed before saving.
 */
package app.ui.listener;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.appsinnova.android.bloodpressure.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvivex.databinding.ActivityCreateTreatmentBinding;
import com.obvivex.db.entity.ColorStyle;
import com.obvivex.db.entity.Frequency;
import com.obvivex.db.entity.MarkEntity;
import com.obvivex.db.entity.MedicationTimeEntity;
import com.obvivex.db.entity.TreatmentEntity;
import com.obvivex.db.entity.TreatmentsWithAll;
import com.obvivex.ui.activity.medication.CreateTreatmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import agent.EventAgent;
import app.treatment.create.SaveTreatmentTask;
import app.ui.clicks.Streams;
import kotlin.collections.CollectionsKt;
import ads.util.DateFormatter;
import kotlin.text.StringsKt;
import coroutine.CoroutineLauncher;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class SaveTreatmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The casts of first and second happen in onClick, so their types must match the kind used
     * there.
     */
    public SaveTreatmentClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        TreatmentsWithAll treatmentsWithAll;
        boolean isValid;
        switch (this.kind) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.first;
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) this.second;
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // A holder with no binding position (-1) is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // One is subtracted when hasHeaderLayout() is true before the position is forwarded, e.g. 2
                    // is passed as 1.
                    int headerOffset = baseQuickAdapter.hasHeaderLayout() ? 1 : 0;
                    // Without a registered item-child listener the tap ends here; the listener
                    // receives the clicked view itself together with the adjusted position.
                    OnItemChildClickListener listener = baseQuickAdapter.getOnItemChildClickListener();
                    if (listener != null) {
                        listener.onItemChildClick(baseQuickAdapter, view, bindingAdapterPosition - headerOffset);
                        return;
                    }
                    return;
                }
                return;
            default:
                CreateTreatmentActivity createTreatmentActivity = (CreateTreatmentActivity) this.first;
                ActivityCreateTreatmentBinding activityCreateTreatmentBinding = (ActivityCreateTreatmentBinding) this.second;
                CreateTreatmentActivity.CreateTreatmentLauncher createTreatmentLauncher = CreateTreatmentActivity.launcher;
                EventAgent.INSTANCE.reportSimpleEvent("Medicine_AddDetail_Save_Click", false);
                // Saving needs a non-blank treatment name plus at least one medication info and
                // one medication time in the adapters; otherwise a toast is shown and nothing
                // changes.
                if (!StringsKt.isBlank(createTreatmentActivity.getBinding().etTreatmentName.getText().toString()) && !createTreatmentActivity.getMedicationInfoAdapter().getData().isEmpty() && !createTreatmentActivity.getMedicationTimeAdapter().getData().isEmpty()) {
                    isValid = true;
                } else {
                    isValid = false;
                }
                if (!isValid) {
                    ToastUtils.showShort(R.string.App_Toast1);
                    return;
                }
                // The save button is disabled before any work starts and nothing in this method
                // turns it back on, so repeated taps cannot launch a second save from here.
                activityCreateTreatmentBinding.btnSave.setEnabled(false);
                // A negative end time is replaced by the start time, e.g. -1 with a start of 1000
                // becomes 1000.
                if (createTreatmentActivity.endTime < 0L) {
                    createTreatmentActivity.endTime = createTreatmentActivity.startTime;
                }
                // A non-null result means an existing treatment is being edited and is updated in
                // place; null means a new one is created in the else branch.
                TreatmentsWithAll treatmentsWithAll2 = createTreatmentActivity.getViewModel().getTreatments();
                if (treatmentsWithAll2 != null) {
                    TreatmentEntity treatmentEntity = treatmentsWithAll2.getTreatment();
                    treatmentEntity.setName(activityCreateTreatmentBinding.etTreatmentName.getText().toString());
                    treatmentEntity.setStartTime(createTreatmentActivity.startTime);
                    treatmentEntity.setEndTime(createTreatmentActivity.endTime);
                    treatmentEntity.setFrequency(createTreatmentActivity.frequency);
                    List<MarkEntity> markList = treatmentsWithAll2.getMarkList();
                    if (markList != null) {
                        // marks whose target time was changed are dropped
                        ArrayList changedMarks = new ArrayList();
                        // For each mark, the first time with a matching id is searched in both the
                        // saved list and the adapter's current list; no match leaves the variable
                        // null.
                        for (MarkEntity markEntity : markList) {
                            MedicationTimeEntity savedTime;
                            Iterator<MedicationTimeEntity> it2 = treatmentsWithAll2.getMedicationTimeList().iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    savedTime = null;
                                    break;
                                }
                                savedTime = it2.next();
                                if (markEntity.getTargetTimeId() == savedTime.getId()) {
                                    break;
                                }
                            }
                            MedicationTimeEntity currentTime;
                            Iterator<MedicationTimeEntity> it3 = createTreatmentActivity.getMedicationTimeAdapter().getData().iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    currentTime = null;
                                    break;
                                }
                                currentTime = it3.next();
                                if (markEntity.getTargetTimeId() == currentTime.getId()) {
                                    break;
                                }
                            }
                            // Missing entries default to 0 on the saved side and -1 on the current
                            // side, so a mark matched in neither list compares 0 with -1 and is
                            // dropped. Example: saved 480 and current 540 differ and the mark is
                            // dropped, while 480 on both sides keeps it.
                            if ((savedTime != null ? savedTime.getTime() : 0L) != (currentTime != null ? currentTime.getTime() : -1L)) {
                                changedMarks.add(markEntity);
                            }
                        }
                        List<MarkEntity> markList2 = treatmentsWithAll2.getMarkList();
                        // The mark list is copied into a mutable list before removeAll, which
                        // matches marks by equals, and the copy then replaces the treatment's mark
                        // list.
                        List markListCopy = markList2 != null ? CollectionsKt.toMutableList(markList2) : null;
                        if (markListCopy != null) {
                            markListCopy.removeAll(changedMarks);
                        }
                        treatmentsWithAll2.setMarkList(markListCopy);
                    }
                    // The adapters' current info and time lists replace the ones loaded with the
                    // treatment.
                    treatmentsWithAll2.setMedicationInfoList(createTreatmentActivity.getMedicationInfoAdapter().getData());
                    treatmentsWithAll2.setMedicationTimeList(createTreatmentActivity.getMedicationTimeAdapter().getData());
                } else {
                    String name = activityCreateTreatmentBinding.etTreatmentName.getText().toString();
                    long currentTimeMillis = System.currentTimeMillis();
                    long startTime = createTreatmentActivity.startTime;
                    long endTime = createTreatmentActivity.endTime;
                    Frequency frequency = createTreatmentActivity.frequency;
                    ColorStyle.Companion companion = ColorStyle.Companion;
                    // A new treatment gets the current time as its second argument, a random
                    // ColorStyle, 0L as its last argument and a null mark list.
                    treatmentsWithAll = new TreatmentsWithAll(new TreatmentEntity(name, currentTimeMillis, startTime, endTime, frequency, companion.getRandom(), 0L), createTreatmentActivity.getMedicationInfoAdapter().getData(), createTreatmentActivity.getMedicationTimeAdapter().getData(), null);
                    SaveTreatmentTask saveTask1 = new SaveTreatmentTask(treatmentsWithAll, createTreatmentActivity);
                    // This branch returns right after launching, so the launch below serves only
                    // the edit path.
                    CoroutineLauncher.launch(Streams.INSTANCE.getPrimaryFlow(), null, 0, (scope, continuation) -> saveTask1.save(continuation), 3);
                    return;
                }
                treatmentsWithAll = treatmentsWithAll2;
                // The task receives the activity along with the data; the save itself runs in
                // save(continuation) inside the coroutine started here.
                SaveTreatmentTask saveTask2 = new SaveTreatmentTask(treatmentsWithAll, createTreatmentActivity);
                CoroutineLauncher.launch(Streams.INSTANCE.getPrimaryFlow(), null, 0, (scope, continuation) -> saveTask2.save(continuation), 3);
                return;
        }
    }
}
