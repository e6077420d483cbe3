/*
 * Shows ExportDataLoadingDialog from a real activity's FragmentManager and checks its binding,
 * whose class comes from the base class's type argument. The binding must be set with the dialog's
 * view as its root, and cleared after dismissal.
 */
package com.frame.mvvm.base.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.obvivex.databinding.DialogLoadingExportDataBinding;
import com.obvivex.ui.dialog.ExportDataLoadingDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialog's view is the binding named by its type argument, and the binding goes with the view. */
@RunWith(RobolectricTestRunner.class)
public class BaseVbDialogFragmentTest {

  @Test
  public void bindingFromTheTypeArgumentLivesAsLongAsTheView() {
    FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get()
        .getSupportFragmentManager();
    ExportDataLoadingDialog dialog = new ExportDataLoadingDialog();
    dialog.show(fm);
    // show() only commits a transaction; running the pending transactions creates the view before
    // the binding is read.
    fm.executePendingTransactions();

    DialogLoadingExportDataBinding binding = dialog.binding;
    assertNotNull(binding);
    assertSame(binding.getRoot(), dialog.getView());

    dialog.dismiss();
    fm.executePendingTransactions();
    // The binding is null once the dismiss transaction has run and the view is gone.
    assertNull(dialog.binding);
  }
}
