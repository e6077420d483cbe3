/*
 * Holds two deep link flags in memory, loaded once from MMKV when the object initializes. Each
 * setter method updates memory first and then persists the flag; a failed write is logged and the
 * in-memory value is kept.
 */
package app.pressure

import ads.util.MmkvStore
import com.tencent.mmkv.MMKV

object DeepLinkStore {
  var fromDeepLink: Boolean = MmkvStore.getBoolean("key_from_deeplink", false)
    private set
  var requestDeepLink: Boolean = MmkvStore.getBoolean("key_request_deeplink", false)

  fun setFromDeepLink(flag: Boolean) {
    fromDeepLink = flag
    try {
      val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
      mmkv.encode("key_from_deeplink", flag)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun requestDeepLink() {
    requestDeepLink = true
    try {
      val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
      mmkv.encode("key_request_deeplink", true)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
