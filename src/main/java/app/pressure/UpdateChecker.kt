package app.pressure

import ads.util.MmkvStore
import android.text.TextUtils
import app.api2.IoDispatcher
import com.google.gson.reflect.TypeToken
import com.obvivex.network.entity.resp.CheckVersionResp
import com.obvivex.model.CheckVersionInfo
import app.prefs.JsonCodec

class UpdateChecker {

    /**
     * Returns null on error or missing body. On success the inner response is cached under
     * key_check_version.
     */
    suspend fun checkVersion(): CheckVersionResp? {
        val result = IoDispatcher.handleRequest {
            checkVersion()
        }
        val data = result.data
        if (result.error != null || data == null) {
            return null
        }
        MmkvStore.putValue("key_check_version", data.data, false)
        return data.data
    }

    /**
     * Returns null when parsing fails. A failed read leaves an empty string, which Gson parses to
     * null.
     */
    fun getCachedVersion(): CheckVersionResp? {
        return try {
            var content = ""
            try {
                content = MmkvStore.getStorage(false).decodeString("key_check_version") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            JsonCodec.gson.fromJson(content, CheckVersionResp::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取忽略的版本号列表
     *
     * @return 忽略的版本号列表
     */
    fun getIgnoredVersions(): List<String> {
        // Entries live under key_ignore_version0 up to the count stored in
        // key_ignore_version_array_index. Empty entries are skipped, and a failure keeps those
        // read so far.
        val result = ArrayList<String>()
        try {
            val count = MmkvStore.getInt("key_ignore_version_array_index", false)
            for (i in 0 until count) {
                val content = MmkvStore.getString("key_ignore_version$i", false)
                if (!TextUtils.isEmpty(content)) {
                    result.add(JsonCodec.gson.fromJson(content, IgnoredVersionListType().type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 判断指定版本是否已被用户忽略
     *
     * @param version 待判断的版本号
     * @return true 表示已忽略此版本
     */
    fun isVersionIgnored(version: String): Boolean {
        val result = ArrayList<String>()
        try {
            val count = MmkvStore.getInt("key_ignore_version_array_index", false)
            for (i in 0 until count) {
                val content = MmkvStore.getString("key_ignore_version$i", false)
                if (!TextUtils.isEmpty(content)) {
                    result.add(JsonCodec.gson.fromJson(content, IgnoredVersionCheckType().type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Matching is by exact string equality.
        return result.contains(version)
    }

    /**
     * Stores the version's code as the next key_ignore_version entry, read back by
     * getIgnoredVersions / isVersionIgnored.
     */
    fun ignoreVersion(info: CheckVersionInfo) {
        try {
            val index = MmkvStore.getInt("key_ignore_version_array_index", false)
            MmkvStore.putString("key_ignore_version$index", JsonCodec.gson.toJson(info.versionCode.toString()), false)
            MmkvStore.putInt("key_ignore_version_array_index", index + 1, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class IgnoredVersionCheckType : TypeToken<String>()

    class IgnoredVersionListType : TypeToken<String>()

}
