/*
 * One click listener shared by two uses chosen by kind: kind 0 treats first and second as a view
 * holder and its binder adapter and resolves the tapped item, while any other kind treats them as
 * a medicine-info bottom dialog and a binding and saves the form. In the dialog path the fields
 * are checked on the dialog's own binding field, but the values are read from the binding passed
 * as second. A valid form is copied into the dialog's medication entity or a new one, passed to
 * the dialog's onEdit callback, and then the dialog is dismissed.
 */
package app.ui.listener;

import android.text.Editable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.appsinnova.android.bloodpressure.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvivex.databinding.DialogMedicineInfoBinding;
import com.obvivex.db.entity.MedicationInfoEntity;
import com.obvivex.ui.dialog.MedicineInfoBottomDialog;

import kotlin.text.StringsKt;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are only cast inside onClick according to kind, so a mismatched pair throws
     * ClassCastException on the first click, not at construction.
     */
    public MultiClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.first;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.second;
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // NO_POSITION (-1) means the holder is not bound, so the tap is skipped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // One is subtracted when hasHeaderLayout() is true, e.g. binding position 3 becomes 2.
                    int position = bindingAdapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
                    baseBinderAdapter.getItemBinder(baseViewHolder.getItemViewType());
                    // getOrNull guards the get below: index -1 from a header tap or an index past
                    // the end returns null, and the get is never reached.
                    if (CollectionsKt.getOrNull(baseBinderAdapter.getData(), position) != null) {
                        baseBinderAdapter.getData().get(position);
                        return;
                    }
                    return;
                }
                return;
            default:
                MedicineInfoBottomDialog medicineInfoBottomDialog = (MedicineInfoBottomDialog) this.first;
                DialogMedicineInfoBinding dialogMedicineInfoBinding = (DialogMedicineInfoBinding) this.second;
                int defaultFlag = MedicineInfoBottomDialog.DEFAULT_FLAG;
                boolean isValid = false;
                DialogMedicineInfoBinding binding = medicineInfoBottomDialog.binding;
                // The form is valid only when the dialog's binding is set and name, total, once
                // and unit all contain non-whitespace text; isBlank treats empty and spaces-only
                // text alike, e.g. "  " fails.
                if (binding != null && !StringsKt.isBlank(binding.nameText.getText())) {
                    CharSequence text = binding.totalText.getText();
                    if (!StringsKt.isBlank(text)) {
                        CharSequence text2 = binding.onceText.getText();
                        if (!StringsKt.isBlank(text2)) {
                            CharSequence text3 = binding.unitText.getText();
                            if (!StringsKt.isBlank(text3)) {
                                isValid = true;
                            }
                        }
                    }
                }
                if (!isValid) {
                    ToastUtils.showShort(R.string.App_Toast1);
                    return;
                }
                // toFloatOrNull returns null for text that is not a number, so "2.5" gives 2.5f
                // while "abc" passes the blank check and is stored as 0.0f.
                Float parsedTotal = StringsKt.toFloatOrNull(dialogMedicineInfoBinding.totalText.getText().toString());
                float floatValue = parsedTotal != null ? parsedTotal.floatValue() : 0.0f;
                Float parsedOnce = StringsKt.toFloatOrNull(dialogMedicineInfoBinding.onceText.getText().toString());
                float floatValue2 = parsedOnce != null ? parsedOnce.floatValue() : 0.0f;
                String name = dialogMedicineInfoBinding.nameText.getText().toString();
                String unit = dialogMedicineInfoBinding.unitText.getText().toString();
                MedicationInfoEntity medicationInfoEntity = medicineInfoBottomDialog.getMedicationInfo();
                // An entity already held by the dialog is updated in place; otherwise a new one is
                // built with 0L as its first and last arguments.
                if (medicationInfoEntity != null) {
                    medicationInfoEntity.setAll(floatValue);
                    medicationInfoEntity.setOnce(floatValue2);
                    medicationInfoEntity.setName(name);
                    medicationInfoEntity.setUnit(unit);
                } else {
                    medicationInfoEntity = new MedicationInfoEntity(0L, name, floatValue, floatValue2, unit, 0L);
                }
                // The callback receives the entity before the dialog closes;
                // dismissAllowingStateLoss lets the dismiss proceed even after the host's state
                // has been saved.
                medicineInfoBottomDialog.getOnEdit().invoke(medicationInfoEntity);
                medicineInfoBottomDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
