/*
 * Bottom sheet that asks the signed-in user to confirm logging out, showing their avatar, name and
 * id from UserSession. Cancel and logout each report an analytics event and then dismiss; only
 * logout then runs the callback given by the caller.
 */
package com.obvivex.ui.dialog

import app.api2.UserSession
import agent.EventAgent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogUserLogoutBinding
import viewclick.clicks

/**
 * 注销弹窗
 */
class UserLogoutDialog(private val onLogout: () -> Unit) : BaseVbBottomSheetDialogFragment<DialogUserLogoutBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this({})


    /**
     * The lint suppression covers tvAccount, whose text is built by joining a string resource with
     * the user id.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            val avatarUrl = UserSession.getAvatarUrl()
            // An empty URL skips Glide and sets the default avatar directly. Otherwise Glide shows
            // the same image while loading and if the load fails.
            if (avatarUrl.isNotEmpty()) {
                Glide.with(this@UserLogoutDialog).load(avatarUrl).placeholder(R.mipmap.ic_male).error(R.mipmap.ic_male).into(ivAvatar)
            } else {
                ivAvatar.setImageResource(R.mipmap.ic_male)
            }

            tvName.text = UserSession.getDisplayName()

            tvAccount.text = getString(R.string.App_uid) + UserSession.getUserId()

            tvCancel.clicks {
                EventAgent.reportSimpleEvent("Me_Logout_Dialoge_Cancle_Click", false)
                dismiss()
            }

            tvLogout.clicks {
                EventAgent.reportSimpleEvent("Me_Logout_Dialoge_Logout_Click", false)
                // The sheet is dismissed before the callback runs, so the callback never acts
                // while the sheet is still showing.
                dismiss()
                onLogout()
            }
        }
    }
}
