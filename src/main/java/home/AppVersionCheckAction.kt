package home

import app.ui.clicks.ToastHelper
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.network.entity.resp.CheckVersionResp
import com.obvivex.ui.fragment.home.MeFragment
import android.content.Intent
import com.obvivex.ui.activity.VersionUpdateActivity
import kotlinx.coroutines.delay

/**
 * 检测新版本数据请求之后的逻辑。
 */
internal suspend fun MeFragment.showVersionCheckResult(checkVersion: CheckVersionResp?) {
    // 延时两秒
    delay(2 * 1000L)
    // The toast is hidden only after the two-second delay, so it stays visible at least that long.
    ToastHelper.hide(this@showVersionCheckResult)
    // A failed check (null) only hides the toast.
    checkVersion ?: return
    if (!checkVersion.hasNewVersion()) {
        // 无新版本则提示已是最新版本
        ToastUtils.showShort(R.string.Setup_AppVersion_LatestVersion)
        return
    }
    // A new version with null info shows nothing: no dialog and no up-to-date toast.
    checkVersion.info ?: return
    // The update screen reads the version info that the check stored under key_check_version.
    startActivity(Intent(hostActivity(), VersionUpdateActivity::class.java))
}
