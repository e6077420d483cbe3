/*
 * Writes settings through MmkvStore, reopens MMKV and reads them back, then checks that a store
 * chosen by id stays apart from the default one. The last argument picks the store. With false,
 * the calls use MmkvStore.mmkv when it is set. With true, they use the default store.
 */
package ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The key-value store the app keeps its settings in (PressureApp initialises MMKV). */
@RunWith(RobolectricTestRunner.class)
public class MmkvStoreTest {

    @After
    public void useDefaultStore() {
        // Clears the chosen store so the next test starts on the default one.
        MmkvStore.mmkv = null;
    }

    @Test
    public void valuesSurviveReopeningTheStore() {
        MmkvStore.INSTANCE.putInt("key_step_target", 8000, false);
        MmkvStore.INSTANCE.putBoolean("key_use_pressure", true, false);
        MmkvStore.INSTANCE.putString("key_select_lang", "de", false);

        MMKV.initialize(RuntimeEnvironment.getApplication()); // a new session reopens the files

        // The default 6000 differs from the stored 8000, so a lost value would show.
        assertEquals(8000, MmkvStore.INSTANCE.getIntWithDefault("key_step_target", 6000, false));
        assertTrue(MmkvStore.INSTANCE.getBoolean("key_use_pressure", false, false));
        assertEquals("de", MmkvStore.INSTANCE.getString("key_select_lang", false));
    }

    @Test
    public void storesWithDifferentIdsAreKeptApart() {
        MmkvStore.mmkv = MMKV.mmkvWithID("app_common");
        MmkvStore.INSTANCE.putLong("key_push_last_time", 42L, false);

        assertEquals(42L, MmkvStore.INSTANCE.getLong("key_push_last_time", false));
        // Nothing was written under this key in the default store, so it reads 0.
        assertEquals(0L, MmkvStore.INSTANCE.getLong("key_push_last_time", true)); // default store
    }
}
