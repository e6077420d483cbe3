/*
 * Observer that refreshes the fragment's top display on each pressure-map change. The display is
 * driven by the simple type stored in AppPrefs rather than by the map's entries.
 */
package home;

import androidx.lifecycle.Observer;

import app.data.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import com.obvivex.ui.fragment.home.PressureFragment;

import java.util.HashMap;

public final class PressureListObserver implements Observer {
    public final PressureFragment fragment;

    public PressureListObserver(PressureFragment tileFragment) {
        this.fragment = tileFragment;
    }

    @Override
    public final void onChanged(Object newValue) {
        PressureFragment tileFragment = this.fragment;
        HashMap hashMap = (HashMap) newValue;
        int tabIndex = PressureFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tileFragment, "this$0");
        AppPrefs bloodPressureInfo = AppPrefs.INSTANCE;
        // The stored type is read at every emission, so a type changed in prefs shows on the next
        // map update.
        tileFragment.updateTopDisplay(AppPrefs.INSTANCE.getPressureSimpleType());
    }
}
