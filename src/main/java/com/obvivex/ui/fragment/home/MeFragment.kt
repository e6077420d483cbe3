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
import ads.util.AppInstallTime
import ads.util.DateFormatter
import helper.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import home.LogoutLaunchAction
import app.observer.ObserverDispatcher
import observer.ResultObserverDispatcher
import app.core.ScreenObserver
import app.observers.TabDataObserver
import user.UserSession
import views.setVisible

class MeFragment : BaseFragment<SettingsViewModel, FragmentMeBinding>() {
    var googleLoginHelper: GoogleLoginHelper? = null

    /**
     * Built lazily, so it binds to the synDataIcon present on first use; one full turn takes 2000
     * ms and repeats with no end until stopLoadingAnimation cancels it.
     */
    val rotationAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding?.synDataIcon, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    val exportLoadingDialog by lazy { ExportDataLoadingDialog() }

    override fun createObserver() {
        // The numeric second argument is passed through to each observer as given; the observers
        // receive this fragment to update it.
        viewModel.userInfo.observe(this, ObserverDispatcher(this, 3))
        viewModel.loginResult.observe(this, ResultObserverDispatcher(this, 3))
        viewModel.logoutResult.observe(this, ScreenObserver(this, 3))
        viewModel.deleteAccountResult.observe(this, TabDataObserver(this, 2))
        viewModel.uploadResult.observe(this, UiObserver(this, 2))
        //  订阅红点状态事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            RedStateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { redStateEvent: RedStateEvent ->
            binding?.appVersionItem?.setRedState(redStateEvent.redState)
        }
    }

    override fun initData() {
        binding?.userInfoLayout?.onClick {

        }
        binding?.synDataLayout?.onClick {
            if (UserSession.isLogin()) {
                EventAgent.reportSimpleEvent("Me_DataSyn_Click", false)
                performDataSync { result ->
                }
            } else {
                // The spinner starts before sign-in so there is feedback while the account picker
                // opens; onCancel and onFailure stop it again through refreshLoginState.
                startLoadingAnimation()
                binding?.synDataText?.setText(R.string.App_Logining)
                EventAgent.reportSimpleEvent("Me_Login_Click", false)
                googleLoginHelper?.signIn()
            }
        }
        binding?.exportDataItem?.bindItem(
            R.drawable.svg_leading_out, R.color.i1,
            getString(R.string.App_Export),
            onItemClick = {
                EventAgent.reportSimpleEvent("Me_ExportToLocal_Click", false)
                val types = ExportDataType.values()
                val titleList = types.map { getString(it.titleResId) }
                CommonBottomScrollListDialog(
                    titleList, titleList[0],
                    ExportDataLauncher(this, types)
                ).e(parentFragmentManager)
            }
        )
        binding?.selectLanguageItem?.bindItem(
            R.drawable.svg_language, R.color.i1,
            getString(R.string.App_LanguageSelect),
            onItemClick = {
                EventAgent.reportSimpleEvent("Me_SelectLanguage_Click", false)
                AdHelper.launchFromFragment(this, LangSelectActivity::class)
            }
        )
        binding?.ratingItem?.bindItem(
            R.drawable.svg_grade, R.color.i1,
            getString(R.string.App_Rating),
            onItemClick = {
                EventAgent.reportSimpleEvent("Me_Rating_Click", false)
                ScoreGuideDialog(RatingPromptAction(this), DialogDismissAction.instance).e(
                    parentFragmentManager
                )
            }
        )
        binding?.shareItem?.bindItem(
            R.drawable.svg_icon_line_share_style, R.color.i1,
            getString(R.string.App_Share),
            onItemClick = {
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
        // The share link is a fixed non-empty string, so this check always yields VISIBLE; the
        // item and its divider use the same test so they stay in step.
        binding?.shareItem?.visibility = if (!TextUtils.isEmpty("https://invite.example/share")) View.VISIBLE else View.GONE
        binding?.shareLine?.visibility = if (!TextUtils.isEmpty("https://invite.example/share")) View.VISIBLE else View.GONE
        binding?.contactItem?.let { contactItem ->
            contactItem.bindItem(
                R.drawable.svg_write,
                R.color.i1,
                getString(R.string.App_contact),
                onItemClick = {
                    EventAgent.reportSimpleEvent("Me_ContactUs_Click", false)
                    val subject = getString(
                        R.string.App_Suggestion,
                        getString(R.string.pressure_app_name)
                    )
                    val emailContent = buildString {
                        // A logged-in user is identified by UID; a guest falls back to the device
                        // ID so support can still trace the report.
                        append(if (UserSession.isLogin()) "UID :  ${UserSession.getUid()}\n" else "DeviceID : ${DeviceIdUtils.getDeviceId(contactItem.context)}\n")
                        append("AppVersion : ${AppInstallTime.getVersionName(baseActivity())}\n")
                    }

                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data =
                        Uri.parse("mailto:${getString(R.string.App_Email1)}?subject=${Uri.encode(subject)}&body=${Uri.encode(emailContent)}")

                    if (intent.resolveActivity(contactItem.context.packageManager) != null) {
                        startActivity(intent)
                    } else {
                        ContactUsDialog()
                            .e(parentFragmentManager)
                    }
                }
            )
        }
        binding?.genderItem?.bindItem(
            R.drawable.svg_me,
            R.color.i1,
            getString(R.string.App_Age),
            onItemClick = {
                EventAgent.reportSimpleEvent("Me_Gender_Click", false)
                startActivity(Intent(baseActivity(), GenderSelectActivity::class.java))
            }
        )
        binding?.privacyPolicyItem?.bindItem(
            R.drawable.svg_explanation,
            R.color.i1,
            getString(R.string.App_privacy),
            onItemClick = {
                EventAgent.reportSimpleEvent("Me_Privacy_Click", false)
                PrivacyTermsActivity.launchPrivacy(baseActivity())
            }
        )
        binding?.appVersionItem?.bindItem(
            R.drawable.svg_renew,
            R.color.i1,
            getString(R.string.App_update),
            onItemClick = {
                EventAgent.reportSimpleEvent("Me_Update_Click", false)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(UpdateEvent::class.java.name, UpdateEvent(false))
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(RedStateEvent::class.java.name, RedStateEvent(false))
                ToastHelper.show(this, getString(R.string.App_VersionUpdate), 0L)
                viewModel.checkUpdate()
            }
        )
        //  版本号描述
        if (binding?.appVersionItem != null) {
            val versionName = AppInstallTime.getVersionName(baseActivity())
            // A null version name hides the content text rather than showing an empty row.
            if (versionName != null) {
                binding?.appVersionItem?.binding?.apply {
                    this.tvContent.visibility = View.VISIBLE
                    this.tvContent.text = versionName
                    this.tvContent.setTextColor(
                        ContextCompat.getColor(
                            binding?.appVersionItem!!.context,
                            R.color.t1
                        )
                    )
                }
            } else {
                binding?.appVersionItem?.binding?.apply {
                    this.tvContent.visibility = View.GONE
                }
            }
        }
        binding?.noticeSetItem?.bindItem(
            R.drawable.svg_remind,
            R.color.t1,
            getString(R.string.App_NoticeSetting),
            onItemClick = {
                EventAgent.reportSimpleEvent("Me_NotcieSetting_Click", false)
                AdHelper.launchFromFragment(this, NoticeSetActivity::class)
            }
        )
        binding?.newsReadedItem?.bindItem(
            R.drawable.svg_news,
            R.color.t1,
            getString(R.string.App_News_Readed),
            onItemClick = {
                AdHelper.launchFromFragment(this, ReadNewsActivity::class)
            }
        )
        binding?.sugarUnitSetItem?.bindItem(
            R.drawable.svg_blood_pressure, R.color.t1,
            getString(R.string.App_SelectUnit3),
            onItemClick = {
                AdHelper.launchFromFragment(this, SugarUnitSelectActivity::class)
            }
        )
        binding?.itemExitLogin?.bindItem(
            R.drawable.svg_leading_out,
            R.color.t1,
            getString(R.string.App_LoginOut),
            onItemClick = {
                if (UserSession.isLogin()) {
                    // The logout dialog is shown only to a logged-in user; the item itself is also
                    // hidden for guests by refreshLoginState.
                    UserLogoutDialog(LogoutLaunchAction(this@MeFragment)).e(
                        parentFragmentManager
                    )
                    EventAgent.reportSimpleEvent("Me_Logout_Dialoge_Show", false)
                }
            }
        )
        binding?.itemDeleteAccount?.bindItem(
            R.drawable.svg_rubbish, R.color.t1,
            getString(R.string.App_Sign_Delete_Account),
            onItemClick = {
                CommonTipDialog.Builder(
                    R.string.App_Sign_Delete_Account,
                    R.string.App_Sign_Delete_Account_Content
                ).apply {
                    // Confirming deletion runs MeSyncAction; cancelling does nothing.
                    setPositiveButton(R.string.App_Comfirm, MeSyncAction(this@MeFragment))
                    setNegativeButton(R.string.App_Cancel, NoOpAction.instance)
                    show(parentFragmentManager)
                }
            }
        )
        //  根据选择的模式 显示不同的UI
        binding?.sugarUnitSetItem?.visibility =
            if (UserSession.getMeasureMode() == UserSession.MeasureMode.BloodSugar) View.VISIBLE else View.GONE
        // The divider follows the item's visibility, so it must be set after the item's line
        // above.
        binding?.sugarUnitSetLine?.visibility = if (binding?.sugarUnitSetItem?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Sets the initial login view once the items are bound; onResume repeats it so state
        // changed in other screens shows on return.
        refreshLoginState()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { fragmentMeBinding ->
            StatusBarHelper.applyHeaderContentPadding(fragmentMeBinding.root)
        }
        // Created here rather than in initData so the login result registration exists early in
        // the fragment's life; the sync click only calls signIn through a null-safe call, so a
        // click before this runs does nothing.
        googleLoginHelper = GoogleLoginHelper(this, object : GoogleLoginHelper.LoginCallback {
            override fun onSuccess(idToken: String, thirdLogin: ThirdLogin?) {
                // On success the spinner keeps running while viewModel.login runs; the loginResult
                // observer is responsible for the later state.
                binding?.synDataText?.setText(R.string.App_Systolicing)
                startLoadingAnimation()
                viewModel.login(idToken, thirdLogin)
            }

            override fun onCancel() {
                ToastUtils.b(R.string.Login_Cancel)
                refreshLoginState()
            }

            override fun onFailure() {
                ToastUtils.b(R.string.Login_Fail)
                refreshLoginState()
            }

        })
    }

    fun performDataSync(callback: (Boolean) -> Unit) {
        binding?.synDataText?.setText(R.string.App_Systolicing)
        startLoadingAnimation()
        // The callback may arrive off the main thread, so the UI work is relaunched in
        // lifecycleScope; that scope also drops it if the fragment is destroyed first.
        viewModel.uploadAllData { syncSuccess ->
            lifecycleScope.launch {
                stopLoadingAnimation()
                refreshLoginState()
                // The caller is told the result only after the UI has been reset, so it sees the
                // settled state.
                callback(syncSuccess)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshLoginState() {
        // Every branch writes both the logged-in and the guest state, so calling this repeatedly
        // after login, logout, cancel or sync is idempotent and leaves no leftover text or avatar.
        binding?.let { binding ->
            val s1 = if (AppPrefs.lastSynDataTime > 0) getString(R.string.App_Login_Content3) +
                    DateFormatter.format(
                        AppPrefs.lastSynDataTime, "yyyy MMM dd HH:mm"
                    )
            else
                getString(R.string.App_Login_Content2)
            // Gender value 1 selects the male avatar; any other value, including an unset one,
            // falls back to the female avatar.
            val defaultRes = if (UserSession.getGender() == 1) R.mipmap.ic_male else R.mipmap.ic_female
            //  登出、注销布局显隐
            val isLogin = UserSession.isLogin()
            binding.vLineExitLogin.visibility = if (isLogin) View.VISIBLE else View.GONE
            binding.vLineDeleteAccount.visibility = if (isLogin) View.VISIBLE else View.GONE
            binding.itemExitLogin.visibility = if (isLogin) View.VISIBLE else View.GONE
            binding.itemDeleteAccount.visibility = if (isLogin) View.VISIBLE else View.GONE
            if (isLogin) {
                binding.uidInfoText.text =
                    "${getString(R.string.App_uid)}${UserSession.getUid()} $s1"
                //头像
                val imageUrl = UserSession.getAvatarUrl()
                // An empty URL skips Glide and shows the default avatar directly; with a URL the
                // same default covers both loading and failure.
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
                        .into(binding.loginAvatar)
                } else {
                    binding.loginAvatar.setImageResource(defaultRes)
                }
                //昵称
                binding.userInfoText.text = UserSession.getNickname()
                // Overwrites any "syncing" text set by performDataSync, so callers stop the
                // animation before calling this.
                binding.synDataText.setText(R.string.App_Login_Content1)
            } else {
                // Stops a spinner left running by a login attempt, since the guest branch is
                // reached after cancel and failure too.
                stopLoadingAnimation()
                binding.uidInfoText.text = s1
                // 游客-重置为默认资源
                binding.loginAvatar.setImageResource(defaultRes)
                binding.userInfoText.text = getString(R.string.App_Login_Content)
                binding.synDataText.setText(R.string.App_login)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshLoginState()
    }

    fun startLoadingAnimation() {
        binding?.synDataIcon?.setVisible(true)
        // Guard so a second start while spinning does not restart the turn from 0 degrees, which
        // would make the icon jump.
        if (!rotationAnimator.isRunning) {
            rotationAnimator.start()
        }
    }

    fun stopLoadingAnimation() {
        binding?.synDataIcon?.setVisible(false)
        // Cancelling leaves the icon at whatever angle it reached; it is hidden just above, so the
        // stale angle is not seen.
        rotationAnimator.cancel()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun launchBackgroundTask(fragment: MeFragment) {
            // Starts on IO but hops straight back to Main, since refreshLoginState touches views.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    fragment.refreshLoginState()
                }
            }
        }
    }
}
