/*
 * Holds a version-check reply; a null info means no new version.
 */
package com.obvivex.network.entity.resp

import com.obvivex.model.CheckVersionInfo

data class CheckVersionResp(val update: Int, val info: CheckVersionInfo?) {
    //是否有新版本
    fun hasNewVersion(): Boolean {
        return info?.hasNewVersion() ?: false
    }
}
