/*
 * Turns a Boolean sync result into a callback that records the sync time when the sync succeeded,
 * then forwards the result.
 */
package app.viewmodel.coroutine

import ads.util.MmkvStore
import androidx.lifecycle.viewModelScope
import app.data.AppPrefs
import com.obvivex.ui.viewmodel.SettingsViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * [SettingsViewModel.synData] 的同步结果回调：
 *
 * 1. 启动主线程协程；
 * 2. 若同步成功（[Boolean] 为 `true`），先在主线程写时间戳 [app.data.AppPrefs.lastSynDataTime]，
 *    并将**同一时间戳**写入 MMKV 键 `key_last_syn_data_time`；
 * 3. 将同步结果（含 `true`/`false`）转交外层回调 [callback]。
 */
class SettingsSyncLauncher(
    private val activityViewModel: SettingsViewModel,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(synced: Boolean) {
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared; in that case neither the timestamp nor the callback runs.
        activityViewModel.viewModelScope.launch {
            if (synced) {
                val ts = System.currentTimeMillis()
                AppPrefs.lastSynDataTime = ts
                // An MMKV failure is only logged, so AppPrefs keeps the new time and the callback
                // still fires.
                try {
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_last_syn_data_time", ts)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            callback.invoke(synced)
        }
    }
}
