/*
 * Serves as the base for a push popup Activity pinned to the top of the screen. onCreate inflates
 * a shared frame with subclass content, sizes the window to the screen width without blocking
 * touches outside it, and reads a JSON PushType from the intent. It then cancels the matching
 * notification and delayed push, reports the display, fades the content in and calls onPushReady.
 * Swiping open launches SplashActivity with the original extras, and swiping closed, back or run()
 * dismisses with a slide-up and fade before finish. MeasureRepository.isForeground is true from
 * onCreate until pause, destroy or missing push data.
 */
package tordafen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import app.notification2.MeasureRepository
import app.ui.clicks.Streams
import app.util3.DelayHelper
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityBasePushNormalBinding
import com.obvivex.model.PushType
import com.obvivex.ui.activity.SplashActivity
import com.obvivex.ui.widget.SwipeBackLayout
import app.prefs.JsonCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BasePushActivity : Activity(), Runnable {

    /**
     * Assigned first in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootViewBind: ActivityBasePushNormalBinding

    /**
     * When true, onStop reports onSwipeStateChanged(false). A swipe-close sets it to false because
     * it has already reported its own state.
     */
    var dismissOnStop = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootViewBind = ActivityBasePushNormalBinding.inflate(layoutInflater)
        setContentView(rootViewBind.root)
        // Subclass content is inflated before the intent is checked, so inflateContent runs even
        // when the popup closes at once for lack of data.
        rootViewBind.flyContent.addView(inflateContent().root)

        // A null resource leaves the flyContent background unchanged.
        getBackgroundRes()?.let {
            rootViewBind.flyContent.setBackgroundResource(it)
        }

        // 窗口靠顶部显示
        val params = window.attributes
        params.gravity = Gravity.TOP
        // 手机屏幕宽度
        params.width = DelayHelper.getScreenWidth(this)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.attributes = params

        // 窗口外的触摸事件交给后面的窗口
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        MeasureRepository.isForeground = true
        // 接收消息
        val type = intent.getStringExtra("key_push_type")
        // Without push data, onPushReady is never called and no swipe listener is installed. The
        // root has no height yet in onCreate, so only the fade of the dismissal is visible.
        if (type == null) {
            MeasureRepository.isForeground = false
            dismissWithAnimation()
            return
        }
        // Gson throws if the extra is not valid PushType JSON, which aborts onCreate.
        val bean = JsonCodec.gson.fromJson(type, PushType::class.java)
        rootViewBind.swipeView.setSwipeBackListener(object : SwipeBackLayout.SwipeBackListener {
            override fun onSwipeOpen() {
                // 跳转首页
                val intent = Intent(this@BasePushActivity, SplashActivity::class.java)
                // Copies every extra of this popup's intent, including key_push_type, and adds
                // key_push_from. FLAG_ACTIVITY_NEW_TASK is set for the launch from this popup.
                intent.putExtras(this@BasePushActivity.intent)
                intent.putExtra("key_push_from", "Activity")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                dismissWithAnimation()
            }

            override fun onSwipeClose(endPercent: Boolean) {
                // Cleared before dismissal so the later onStop does not report a second, false
                // state change.
                dismissOnStop = false
                onSwipeStateChanged(endPercent)
                dismissWithAnimation()
            }

            override fun onSwipeCancel() {}
        })
        rootViewBind.swipeView.setChangeAlpha(false)
        rootViewBind.swipeView.setFinishHeightProportion(0.65f)

        // 关通知，关延时任务
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(bean.notifyId)
        MeasureRepository.cancelDelayedPush(bean.funName)

        // 上报
        MeasureRepository.sendDelayed("Activity", bean, false)

        // Content starts invisible. It fades in after 300 ms over 500 ms, so it is fully visible
        // about 800 ms after onCreate.
        rootViewBind.flyContent.alpha = 0.0f
        // 延迟后在主线程淡入内容
        Streams.secondaryFlow.launch {
            DelayHelper.delayCoroutine(300)
            withContext(Dispatchers.Main) {
                ObjectAnimator
                    .ofPropertyValuesHolder(
                        rootViewBind.flyContent,
                        PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
                    ).setDuration(500)
                    .start()
            }
        }
        // Called synchronously, while the content is still transparent.
        onPushReady()
    }

    @DrawableRes
    open fun getBackgroundRes(): Int? {
        return R.drawable.bg_radius16_c1
    }

    fun dismissWithAnimation() {
        // 消失动画
        rootViewBind.root.removeCallbacks(this)
        ObjectAnimator
            .ofPropertyValuesHolder(
                rootViewBind.root,
                PropertyValuesHolder.ofFloat("alpha", 0.0f)
            ).setDuration(330)
            .start()
        // This runs in parallel with the 330 ms fade. It slides the root up by its full height,
        // and only this animator's end calls finish().
        ObjectAnimator
            .ofFloat(
                rootViewBind.root,
                View.TRANSLATION_Y,
                0.0f, -rootViewBind.root.height.toFloat()
            )
            .setDuration(330)
            .apply {
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        finish()
                    }
                })
            }
            .start()
    }

    /// 内容ready，可以开始逻辑处理
    abstract fun onPushReady()

    /**
     * 填充内容View
     */
    abstract fun inflateContent(): ViewBinding

    /// 滑动状态变化 强制关闭
    open fun onSwipeStateChanged(endPercent: Boolean) {}

    override fun onDestroy() {
        super.onDestroy()
        MeasureRepository.isForeground = false
    }

    /**
     * Cleared on pause as well, so the flag is true only from onCreate until the first pause.
     */
    override fun onPause() {
        super.onPause()
        MeasureRepository.isForeground = false
    }

    override fun onStop() {
        super.onStop()
        // Leaving without a swipe-close counts as a forced close with endPercent false.
        if (dismissOnStop) {
            onSwipeStateChanged(false)
        }
    }

    override fun onBackPressed() {
        dismissWithAnimation()
    }

    /**
     * Posting this Activity as a Runnable on the root view dismisses the popup when it runs.
     */
    override fun run() {
        dismissWithAnimation()
    }

}
