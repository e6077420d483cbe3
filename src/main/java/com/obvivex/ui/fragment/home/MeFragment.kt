/*
 * Runs the "Me" tab: it builds the settings rows, handles Google sign-in and data sync, and shows
 * the current login state. initView creates the login helper, whose callbacks drive the syncing
 * label, the spinning sync icon and viewModel.login. createObserver connects the view model's
 * LiveData and the app-wide red-dot event to this screen. initData binds each row's click, which
 * reports an analytics event and then opens an activity, dialog or intent, and finishes with
 * refreshLoginState. refreshLoginState runs again from onResume and after every sync, and all sync
 * paths share one lazily built rotation animator.
 */
package com.obvivex.ui.fragment.home

import app.data.AppPrefs
import app.data.GoogleLoginHelper
import agent.EventAgent
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.FragmentMeBinding
import com.obvivex.model.ExportDataType
import com.obvivex.model.ThirdLogin
import com.obvivex.ui.activity.GenderSelectActivity
import com.obvivex.ui.activity.LangSelectActivity
import com.obvivex.ui.activity.NoticeSetActivity
import com.obvivex.ui.activity.SugarUnitSelectActivity
import com.obvivex.ui.activity.news.ReadNewsActivity
import com.obvivex.ui.activity.settings.PrivacyTermsActivity
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.dialog.CommonBottomScrollListDialog
import com.obvivex.ui.dialog.CommonTipDialog
import com.obvivex.ui.dialog.ContactUsDialog
import com.obvivex.ui.dialog.ExportDataLoadingDialog
import com.obvivex.ui.dialog.ScoreGuideDialog
import com.obvivex.ui.dialog.UserLogoutDialog
import com.obvivex.ui.viewmodel.SettingsViewModel
import device.DeviceIdUtils
import app.ui.observers.UiObserver
import app.event.RedStateEvent
import app.event.UpdateEvent
import app.ui.clicks.ToastHelper
import clicks.onClick
import ads.util.AdHelper
import ads.util.FontHelper
import com.blankj.utilcode.util.AppUtils
import ads.util.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import home.LogoutLaunchAction
import home.deleteAllDataAndSync
import home.showVersionCheckResult
import app.observer.ObserverDispatcher
import app.core.ScreenObserver
import app.observers.TabDataObserver
import app.api2.UserSession
import views.setVisible

class MeFragment : BaseFragment<SettingsViewModel, FragmentMeBinding>() {
    /**
     * Null until initView assigns it; the only call made on it here is signIn, from the sync row
     * when no user is logged in.
     */
    var googleLoginHelper: GoogleLoginHelper? = null

    /**
     * Built on the first start or stop call and then reused, so it keeps whatever ivSynData view
     * binding held at that moment. Each turn from 0 to 360 degrees takes 2000 ms at constant
     * speed, and it repeats until stopLoadingAnimation cancels it.
     */
    val rotationAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding?.ivSynData, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Exposed as a Lazy field, so the dialog is only constructed when some caller first reads its
     * value.
     */
    @JvmField
    val exportLoadingDialog = lazy { ExportDataLoadingDialog() }

    /**
     * Every registration uses this fragment as the lifecycle owner, so updates stop once the
     * fragment is destroyed. The version-row red dot follows RedStateEvent only while the fragment
     * is at least STARTED.
     */
    override fun createObserver() {
        viewModel.syncStatus.observe(this, ObserverDispatcher(this, 3))
        viewModel.loginResult.observe(this, ObserverDispatcher(this, 3))
        viewModel.logoutResult.observe(this, ScreenObserver(this, 3))
        viewModel.deleteDone.observe(this, TabDataObserver(this, 2))
        viewModel.exportFile.observe(this, UiObserver(this, 2))
        // The version check result is shown once the "checking" toast has stayed two seconds.
        viewModel.checkVersionResult.observe(this) { resp ->
            lifecycleScope.launch { showVersionCheckResult(resp) }
        }
        //  订阅红点状态事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            RedStateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { redStateEvent: RedStateEvent ->
            binding?.itemAppVersion?.setRedState(redStateEvent.flag)
        }
    }

    /**
     * Binds every row before setting the visibility that depends on measure mode, and ends by
     * syncing the header with the session.
     */
    override fun initData() {
        binding?.clUserInfo?.onClick {

        }
        // The same row either syncs or logs in, depending on UserSession.isLogin2() at click time.
        binding?.llSynData?.onClick {
            if (UserSession.isLogin2()) {
                EventAgent.reportSimpleEvent("Me_DataSyn_Click", false)
                // The callback ignores the result because performDataSync has already stopped the
                // spinner and refreshed the header before calling it.
                performDataSync { result ->
                }
            } else {
                // Spinner and "logging in" label are set before signIn. If login is cancelled or
                // fails, the helper's callbacks call refreshLoginState, which in the logged-out
                // branch stops the spinner and restores the login label.
                startLoadingAnimation()
                binding?.tvSynData?.setText(R.string.App_Logining)
                EventAgent.reportSimpleEvent("Me_Login_Click", false)
                googleLoginHelper?.signIn()
            }
        }
        // The dialog lists every ExportDataType title in enum order, with the first one
        // preselected. ExportDataLauncher gets the ids in that same order, so list position i
        // matches types[i].id. Reading titleList[0] needs at least one export type.
        binding?.itemExportData?.bindItem(
            R.drawable.svg_leading_out, R.color.i1,
            getString(R.string.App_Export),
            click = {
                EventAgent.reportSimpleEvent("Me_ExportToLocal_Click", false)
                val types = ExportDataType.values()
                val titleList = types.map { getString(it.titleResId) }
                CommonBottomScrollListDialog(
                    titleList, titleList[0],
                    ExportDataLauncher(this, types.map { it.id }.toIntArray())
                ).show(parentFragmentManager)
            }
        )
        binding?.itemSelectLanguage?.bindItem(
            R.drawable.svg_language, R.color.i1,
            getString(R.string.App_LanguageSelect),
            click = {
                EventAgent.reportSimpleEvent("Me_SelectLanguage_Click", false)
                AdHelper.launchFromFragment(this, LangSelectActivity::class)
            }
        )
        // The rating dialog gets this fragment inside RatingPromptAction and a shared
        // DialogDismissAction.
        binding?.itemRating?.bindItem(
            R.drawable.svg_grade, R.color.i1,
            getString(R.string.App_Rating),
            click = {
                EventAgent.reportSimpleEvent("Me_Rating_Click", false)
                ScoreGuideDialog(RatingPromptAction(this), DialogDismissAction).show(
                    parentFragmentManager
                )
            }
        )
        // Sends plain text through the system chooser: the share message, a space, then the invite
        // link.
        binding?.itemShare?.bindItem(
            R.drawable.svg_icon_line_share_style, R.color.i1,
            getString(R.string.App_Share),
            click = {
                EventAgent.reportSimpleEvent("Me_Share_Click", false)
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.App_ShareCotent)
                            + " https://invite.example/share"
                )
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.App_Share)
                    )
                )
            }
        )
        // The link literal is not empty, so both the share row and its divider end up VISIBLE.
        binding?.itemShare?.visibility = if (!TextUtils.isEmpty("https://invite.example/share")) View.VISIBLE else View.GONE
        binding?.shareLine?.visibility = if (!TextUtils.isEmpty("https://invite.example/share")) View.VISIBLE else View.GONE
        // Opens a mailto draft whose subject and body are URI-encoded. This stops spaces and
        // newlines in the body from breaking the query string.
        binding?.itemContact?.let { contactItem ->
            contactItem.bindItem(
                R.drawable.svg_write,
                R.color.i1,
                getString(R.string.App_contact),
                click = {
                    EventAgent.reportSimpleEvent("Me_ContactUs_Click", false)
                    val subject = getString(
                        R.string.App_Suggestion,
                        getString(R.string.pressure_app_name)
                    )
                    val emailContent = buildString {
                        // Logged in with user id 42, the first body line is "UID :  42"; otherwise
                        // the device id is used instead.
                        append(if (UserSession.isLogin2()) "UID :  ${UserSession.getUserId()}\n" else "DeviceID : ${DeviceIdUtils.getDeviceId(contactItem.context)}\n")
                        append("AppVersion : ${AppUtils.getAppVersionName()}\n")
                    }

                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data =
                        Uri.parse("mailto:${getString(R.string.App_Email1)}?subject=${Uri.encode(subject)}&body=${Uri.encode(emailContent)}")

                    if (intent.resolveActivity(contactItem.context.packageManager) != null) {
                        // Only reached when some installed app handles ACTION_SENDTO for mailto.
                        startActivity(intent)
                    } else {
                        // With no mail app available, the contact details are shown in a dialog
                        // instead.
                        ContactUsDialog()
                            .show(parentFragmentManager)
                    }
                }
            )
        }
        binding?.itemGender?.bindItem(
            R.drawable.svg_me,
            R.color.i1,
            getString(R.string.App_Age),
            click = {
                EventAgent.reportSimpleEvent("Me_Gender_Click", false)
                startActivity(Intent(hostActivity(), GenderSelectActivity::class.java))
            }
        )
        binding?.itemPrivacyPolicy?.bindItem(
            R.drawable.svg_explanation,
            R.color.i1,
            getString(R.string.App_privacy),
            click = {
                EventAgent.reportSimpleEvent("Me_Privacy_Click", false)
                PrivacyTermsActivity.launchPrivacy(hostActivity())
            }
        )
        // Posts RedStateEvent(false), which clears this row's red dot through the subscription in
        // createObserver. It then shows the "checking" toast and calls checkUpdate. The result
        // arrives through checkVersionResult.
        binding?.itemAppVersion?.bindItem(
            R.drawable.svg_renew,
            R.color.i1,
            getString(R.string.App_update),
            click = {
                EventAgent.reportSimpleEvent("Me_Update_Click", false)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(UpdateEvent::class.java.name, UpdateEvent(false))
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(RedStateEvent::class.java.name, RedStateEvent(false))
                ToastHelper.show(this, getString(R.string.App_VersionUpdate), 0L)
                viewModel.checkUpdate()
            }
        )
        //  版本号描述
        if (binding?.itemAppVersion != null) {
            // A null version name hides the row's content text instead of showing an empty value.
            val versionName = AppUtils.getAppVersionName()
            if (versionName != null) {
                // Colors the version text with t1 and uses the row's own context to resolve the
                // color.
                binding?.itemAppVersion?.binding?.apply {
                    this.contentText.visibility = View.VISIBLE
                    this.contentText.text = versionName
                    this.contentText.setTextColor(
                        ContextCompat.getColor(
                            binding?.itemAppVersion!!.context,
                            R.color.t1
                        )
                    )
                }
            } else {
                binding?.itemAppVersion?.binding?.apply {
                    this.contentText.visibility = View.GONE
                }
            }
        }
        binding?.itemNoticeSet?.bindItem(
            R.drawable.svg_remind,
            R.color.t1,
            getString(R.string.App_NoticeSetting),
            click = {
                EventAgent.reportSimpleEvent("Me_NotcieSetting_Click", false)
                AdHelper.launchFromFragment(this, NoticeSetActivity::class)
            }
        )
        binding?.itemNewsReaded?.bindItem(
            R.drawable.svg_news,
            R.color.t1,
            getString(R.string.App_News_Readed),
            click = {
                AdHelper.launchFromFragment(this, ReadNewsActivity::class)
            }
        )
        binding?.itemSugarUnitSet?.bindItem(
            R.drawable.svg_blood_pressure, R.color.t1,
            getString(R.string.App_SelectUnit3),
            click = {
                AdHelper.launchFromFragment(this, SugarUnitSelectActivity::class)
            }
        )
        // The row is only visible when logged in (see refreshLoginState). The click checks
        // isLogin2 again, so a session that ended since the last refresh shows no dialog.
        binding?.itemExitLogin?.bindItem(
            R.drawable.svg_leading_out,
            R.color.t1,
            getString(R.string.App_LoginOut),
            click = {
                if (UserSession.isLogin2()) {
                    UserLogoutDialog(LogoutLaunchAction(this@MeFragment)).show(
                        parentFragmentManager
                    )
                    // Reported after show, so the event marks a dialog that was actually
                    // requested.
                    EventAgent.reportSimpleEvent("Me_Logout_Dialoge_Show", false)
                }
            }
        )
        binding?.itemDeleteAccount?.bindItem(
            R.drawable.svg_rubbish, R.color.t1,
            getString(R.string.App_Sign_Delete_Account),
            click = {
                CommonTipDialog.CommonTipDialogBuilder(
                    R.string.App_Sign_Delete_Account,
                    R.string.App_Sign_Delete_Account_Content
                ).apply {
                    // Confirming runs MeSyncAction with this fragment; cancelling runs NoOpAction.
                    setConfirmButton(R.string.App_Comfirm, MeSyncAction(this@MeFragment))
                    setCloseButton(R.string.App_Cancel, NoOpAction)
                    show2(parentFragmentManager)
                }
            }
        )
        //  根据选择的模式 显示不同的UI
        binding?.itemSugarUnitSet?.visibility =
            if (UserSession.getDefaultFunctionAttribute() == UserSession.MeasureMode.BloodSugar) View.VISIBLE else View.GONE
        // The divider copies the unit row's visibility, so both appear only in BloodSugar mode.
        binding?.itemSugarUnitSetLine?.visibility = if (binding?.itemSugarUnitSet?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Runs last, so the header and the login-only rows reflect the session when the screen
        // first opens.
        refreshLoginState()
    }

    /**
     * Applies the app font to the whole view tree from the root, before any row text is set in
     * initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { fragmentMeBinding ->
            FontHelper.applyFont(fragmentMeBinding.root, 0)
        }
        // Created here rather than in initData so the login result registration exists early in
        // the fragment's life; the sync click only calls signIn through a null-safe call, so a
        // click before this runs does nothing.
        googleLoginHelper = GoogleLoginHelper(this, object : GoogleLoginHelper.LoginCallback {
            // Switches the label to "syncing" and keeps the spinner running. The login outcome
            // then comes back through the loginResult observer.
            override fun onSuccess(idToken: String, thirdLogin: ThirdLogin?) {
                binding?.tvSynData?.setText(R.string.App_Systolicing)
                startLoadingAnimation()
                viewModel.login(idToken, thirdLogin)
            }

            // Cancel and failure both show a toast and redraw the logged-out header, which also
            // stops the spinner.
            override fun onCancel() {
                ToastUtils.showShort(R.string.Login_Cancel)
                refreshLoginState()
            }

            override fun onFailure() {
                ToastUtils.showShort(R.string.Login_Fail)
                refreshLoginState()
            }

        })
    }

    /**
     * Sync started after sign-in: the result is shown by SyncLoginCoroutine (toast, sync time,
     * DataChangedEvent) before callback gets it.
     */
    fun startSync(callback: (Boolean) -> Unit) {
        // Sets the same label and spinner as performDataSync; only the way the result is handled
        // differs.
        binding?.tvSynData?.setText(R.string.App_Systolicing)
        startLoadingAnimation()
        // The upload callback is wrapped in lifecycleScope.launch. This runs the UI work on the
        // main dispatcher, and it is dropped if the fragment's lifecycle has already been
        // destroyed.
        viewModel.uploadAllData { syncSuccess ->
            lifecycleScope.launch {
                SyncLoginCoroutine(this@MeFragment, syncSuccess, callback).invoke()
            }
        }
    }

    /**
     * Used for manual sync while logged in; it does not touch the sync time or post any events
     * itself.
     */
    fun performDataSync(callback: (Boolean) -> Unit) {
        binding?.tvSynData?.setText(R.string.App_Systolicing)
        startLoadingAnimation()
        viewModel.uploadAllData { syncSuccess ->
            lifecycleScope.launch {
                // Stop and refresh run before the callback, so the caller sees the finished UI
                // state.
                stopLoadingAnimation()
                refreshLoginState()
                callback(syncSuccess)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshLoginState() {
        // Does nothing while binding is null, for example after the view has been destroyed.
        binding?.let { binding ->
            val s1 = if (AppPrefs.lastSynDataTime > 0) getString(R.string.App_Login_Content3) +
                    DateFormatter.formatTimestamp(
                        AppPrefs.lastSynDataTime, "yyyy MMM dd HH:mm"
                    )
            else
                getString(R.string.App_Login_Content2)
            // Gender 1 picks the male icon; any other value, including unset, picks the female
            // icon.
            val defaultRes = if (UserSession.getGender() == 1) R.mipmap.ic_male else R.mipmap.ic_female
            //  登出、注销布局显隐
            val isLogin = UserSession.isLogin2()
            // The logout and delete-account rows and their dividers are shown or hidden together.
            binding.vLineExitLogin.visibility = if (isLogin) View.VISIBLE else View.GONE
            binding.vLineDeleteAccount.visibility = if (isLogin) View.VISIBLE else View.GONE
            binding.itemExitLogin.visibility = if (isLogin) View.VISIBLE else View.GONE
            binding.itemDeleteAccount.visibility = if (isLogin) View.VISIBLE else View.GONE
            if (isLogin) {
                // Example: label "UID:", id 42 and a past sync give "UID:42 " followed by Content3
                // and the time in "yyyy MMM dd HH:mm". A lastSynDataTime of 0 or less uses
                // Content2 instead.
                binding.tvUidInfo.text =
                    "${getString(R.string.App_uid)}${UserSession.getUserId()} $s1"
                //头像
                val imageUrl = UserSession.getAvatarUrl()
                // Glide is bound to this fragment, so the load is tied to its lifecycle. The
                // gender icon is shown both while loading and if the load fails.
                if (imageUrl.isNotEmpty()) {
                    Glide.with(
                        this
                    )
                        .load(imageUrl)
                        .placeholder(
                            defaultRes
                        )
                        .error(
                            defaultRes
                        )
                        .into(binding.ivLoginAvatar)
                } else {
                    binding.ivLoginAvatar.setImageResource(defaultRes)
                }
                //昵称
                binding.tvUserInfo.text = UserSession.getDisplayName()
                // The logged-in branch does not stop the spinner, so a refresh during a sync (such
                // as from onResume) leaves it running until the sync finishes.
                binding.tvSynData.setText(R.string.App_Login_Content1)
            } else {
                // Logging out or a failed login always clears the spinner here.
                stopLoadingAnimation()
                binding.tvUidInfo.text = s1
                // 游客-重置为默认资源
                binding.ivLoginAvatar.setImageResource(defaultRes)
                binding.tvUserInfo.text = getString(R.string.App_Login_Content)
                binding.tvSynData.setText(R.string.App_login)
            }
        }
    }

    /**
     * Refreshes the header on every return to this tab. This picks up changes made in other
     * screens, such as a new gender changing the default avatar.
     */
    override fun onResume() {
        super.onResume()
        refreshLoginState()
    }

    /**
     * Checking isRunning first stops repeated calls from restarting the rotation at 0 degrees.
     */
    fun startLoadingAnimation() {
        binding?.ivSynData?.setVisible(true)
        if (!rotationAnimator.isRunning) {
            rotationAnimator.start()
        }
    }

    /**
     * cancel leaves the icon at its current angle, and the icon is hidden here anyway.
     */
    fun stopLoadingAnimation() {
        binding?.ivSynData?.setVisible(false)
        rotationAnimator.cancel()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0

        /**
         * Sign-in without syncing this phone's records: local records are dropped and the
         * account's records are downloaded.
         */
        @JvmStatic
        fun handleLoginData(fragment: MeFragment) {
            // Runs on the IO dispatcher inside the fragment's lifecycleScope, so the
            // delete-and-download is cancelled if the fragment is destroyed first.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.deleteAllDataAndSync()
            }
        }

        @JvmStatic
        fun launchBackgroundTask(fragment: MeFragment) {
            // Starts on IO but immediately switches to Main, so refreshLoginState always touches
            // the views on the main thread.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    fragment.refreshLoginState()
                }
            }
        }
    }
}
