/*
 * LiveData observer that replaces the PressureFragment adapter's contents with each emitted list.
 */
package home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.obvivex.ui.fragment.home.PressureFragment;

import java.util.List;

public final class ChartObserver implements Observer {
    public final PressureFragment fragment;

    public ChartObserver(PressureFragment tileFragment) {
        this.fragment = tileFragment;
    }

    @Override
    public final void onChanged(Object newValue) {
        PressureFragment tileFragment = this.fragment;
        // The emitted value is cast unchecked to List; any other type fails here with
        // ClassCastException.
        List list = (List) newValue;
        int tabIndex = PressureFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tileFragment, "this$0");
        tileFragment.getAdapter().setList(list);
    }
}
