/*
 * Full-screen notice shown while the device is offline. Its button opens the wireless settings,
 * and each time the screen resumes it checks the connection and leaves once one is found. Back
 * presses are ignored, so getting connected is the only way out.
 */
package com.obvivex.ui.activity

import android.content.Intent
import android.os.Bundle
import agent.EventAgent
import clicks.bindClick
import screen.WindowStyler
import com.blankj.utilcode.util.NetworkUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityNotNetBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.BaseActivity

class NotNetActivity : BaseActivity<BaseViewModel, ActivityNotNetBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        WindowStyler.setLightStatusBar(window, false)
        EventAgent.reportSimpleEvent("FullScreen_Not_Net_Show", false)
        binding.tvGo.bindClick(OpenNetSettingsAction)
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isConnected()) {
            // In the guide the app restarts from SplashActivity with the same extras; otherwise
            // this screen just closes.
            if (MainActivity.isLaunch) {
                val intent = Intent()
                intent.setClass(this, SplashActivity::class.java)
                intent.putExtras(getIntent())
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // 不允许退出
    }


}
