/*
 * Base for a full-screen page shown over the lock screen for a push. onCreate reads a PushType
 * from the "key_push_type" extra, cancels its notification and reschedules it through
 * MeasureRepository. It then wraps the subclass content in a rounded card that fades in, and shows
 * a clock that TimeTickReceiver keeps current. Ways out go through dismissKeyguard, which asks the
 * system to unlock and only then runs the exit action; keyguardWatcher closes the page if the
 * unlock happens later. MeasureRepository.tordaFenShowing is true only between onCreate and the
 * first pause, destroy or missing extra.
 */
package tordafen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.ui.clicks.Streams
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityBaseTordaFenBinding
import com.obvivex.model.PushType
import com.obvivex.ui.activity.SplashActivity
import com.obvivex.ui.widget.SwipeBackLayout
import app.prefs.JsonCodec
import common.ThemeHelper
import agent.DensityUtils
import app.util3.DelayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification2.MeasureRepository
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date

abstract class BaseTordaFenActivity: Activity() {

    /**
     * Set in onCreate; fadeOutAndFinish and updateClock read it, so neither may run before
     * onCreate.
     */
    lateinit var rootViewBind: ActivityBaseTordaFenBinding

    /**
     * Created and registered only after the push extra is read, so it stays null when onCreate
     * returns early and onDestroy then skips unregistering.
     */
    var timeTickReceiver: TimeTickReceiver? = null

    /** onStop 时是否回调 onBackgroundHidden() */
    var finishOnStop = true

    /**
     * Main-thread handler shared by keyguardWatcher and dismissKeyguard, so each can cancel the
     * other's pending posts.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    //监听锁屏是否被解锁，如果是则关闭页面
    val keyguardWatcher: Runnable = object : Runnable {
        override fun run() {
            // Removing itself first keeps at most one pending post of this runnable; it reposts
            // every 1000 ms until the keyguard reports unlocked.
            handler.removeCallbacks(this)
            val keyguardManager = getSystemService("keyguard") as? KeyguardManager
            if(keyguardManager != null && !keyguardManager.isKeyguardLocked) {
                // The loop ends once unlocked even when the page is already finishing or
                // destroyed; finish is just skipped.
                if(!isDestroyed && !isFinishing){
                    finish()
                }
                return // end loop
            }
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Runs onDismissed only once the keyguard is out of the way. On O and later a locked keyguard
     * is asked to dismiss: success runs onDismissed, cancel starts keyguardWatcher so a later
     * unlock still closes the page, and error finishes without calling onDismissed. Before O it
     * adds window flags when locked and calls onDismissed at once.
     */
    @Suppress("DEPRECATION")
    fun dismissKeyguard(onDismissed: () -> Unit) {
        // Stops a watcher left from an earlier cancelled attempt so it cannot finish the page
        // during this one.
        handler.removeCallbacks(keyguardWatcher)
        // With no KeyguardManager, neither onDismissed nor finish runs.
        val keyguardManager = getSystemService("keyguard") as? KeyguardManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only ROM versions 0 through 6 inclusive take this shortcut.
            if (AppUtils.getNormalizedBrand().contains("oppo") && AppUtils.getOppoRomVersion() <= 6 && AppUtils.getOppoRomVersion() >= 0) {
                //OPPO 系统版本 6 及以下, 直接调用onDismissed()
                onDismissed()
                return
            }
            if (keyguardManager.isKeyguardLocked) {
                keyguardManager.requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {
                    override fun onDismissCancelled() {
                        super.onDismissCancelled()
                        handler.postDelayed(keyguardWatcher, 1000)
                    }

                    override fun onDismissError() {
                        super.onDismissError()
                        finish()
                    }

                    override fun onDismissSucceeded() {
                        super.onDismissSucceeded()
                        onDismissed()
                    }
                })
            } else {
                onDismissed()
            }
        } else {
            if (keyguardManager.inKeyguardRestrictedInputMode()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
            onDismissed()
        }
    }

    /** 解锁后跳转到启动页 */
    fun openSplashAfterUnlock() {
        // Clears finishOnStop first so the stop caused by opening SplashActivity does not call
        // onBackgroundHidden; the splash gets all of this intent's extras plus "key_push_from" set
        // to "Activity".
        dismissKeyguard() {
            finishOnStop = false
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtras(getIntent())
            intent.putExtra("key_push_from", "Activity")
            startActivity(intent)
            fadeOutAndFinish()
        }
    }

    /** 消失页面动画 */
    fun fadeOutAndFinish(onFinished: (()->Unit)? = null) {
        // Fades the whole root from its current alpha to 0 over 300 ms, then finishes the activity
        // and runs onFinished from the end callbacks.
        val animator = ObjectAnimator.ofPropertyValuesHolder(rootViewBind.root, PropertyValuesHolder.ofFloat("alpha", 0f)).apply {
            duration = 300
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    finish()
                    onFinished?.invoke()
                }

                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    super.onAnimationEnd(animation, isReverse)
                    finish()
                    onFinished?.invoke()
                }
            })
        }
        animator.start()
    }

    /**
     * Called from onCreate and on each TimeTickReceiver broadcast; "EEEE" adds the full weekday
     * name in the default locale, e.g. "2024/03/05 Tuesday" style.
     */
    fun updateClock() {
        val time = System.currentTimeMillis()
        val hour = SimpleDateFormat("HH:mm")
        rootViewBind.timeText.text = hour.format(Date(time))
        val date = SimpleDateFormat("yyyy/MM/dd EEEE")
        rootViewBind.dateText.text = date.format(Date(time))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootViewBind = ActivityBaseTordaFenBinding.inflate(layoutInflater)
        // Night mode follows the current system UI mode before the window is set up.
        ThemeHelper.applyNightMode(this, (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        ThemeHelper.setupWindow(this)

        // API 27 and later use setShowWhenLocked; older versions use window flags to show over,
        // and dismiss, the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)

        setContentView(rootViewBind.root)

        rootViewBind.flyContent.addView(createContentBinding().root)
        rootViewBind.flyContent.setBackgroundResource(R.drawable.bg_radius16_c1)

        val window = window
        val lp = window.attributes
        // Pins the window to the top at screen width, then stretches it to full screen;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window pass to windows behind it.
        lp.gravity = Gravity.TOP
        lp.width = DelayHelper.getScreenWidth(this)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.attributes = lp
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        MeasureRepository.tordaFenShowing = true

        // Without a push type the page fades out and onCreate returns before the content, clock
        // receiver and swipe handling are set up.
        val type = intent.getStringExtra("key_push_type") ?: run {
            MeasureRepository.tordaFenShowing = false
            fadeOutAndFinish()
            return
        }
        // The extra is JSON; notifyId picks the notification to cancel and funName the delayed
        // push to replace.
        val pushType = JsonCodec.gson.fromJson(type, PushType::class.java)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(pushType.notifyId)
        MeasureRepository.cancelDelayedPush(pushType.funName)
        MeasureRepository.sendDelayed("Activity", pushType, false)

        // The card starts hidden; the coroutine waits 300 ms, then fades it to full opacity over
        // 500 ms on the main thread.
        rootViewBind.flyContent.alpha = 0f

        Streams.secondaryFlow.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                val animator = ObjectAnimator.ofPropertyValuesHolder(rootViewBind.flyContent, PropertyValuesHolder.ofFloat("alpha", 0f, 1f)).apply {
                    duration = 500
                }
                animator.start()
            }
        }

        initContent()

        updateClock()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        timeTickReceiver = TimeTickReceiver(this)
        registerReceiver(timeTickReceiver, filter)

        // A vertical swipe past a quarter of the height closes the page: it clears finishOnStop,
        // unlocks, fades out and then calls onBackgroundHidden from the fade callback.
        rootViewBind.swipeView.setFinishHeightProportion(0.25f)
        rootViewBind.swipeView.setOrientation(SwipeBackLayout.Orientation.VERTICAL)
        rootViewBind.swipeView.setSwipeBackListener(object : SwipeBackLayout.SwipeBackListener{

            override fun onSwipeStart() {
            }

            override fun onSwipeCancel() {
            }

            override fun onSwipeFinish(finish: Boolean) {
                finishOnStop = false
                dismissKeyguard {
                    fadeOutAndFinish {
                        onBackgroundHidden()
                    }
                }
            }
        })
    }

    /**
     * Back does nothing; the page closes only through swipe, the unlock paths or subclass code.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        MeasureRepository.tordaFenShowing = false
        timeTickReceiver?.let { unregisterReceiver(it) }
    }

    override fun onPause() {
        super.onPause()
        // Only onCreate sets the flag, so after a pause it stays false even if the page resumes.
        MeasureRepository.tordaFenShowing = false
    }

    override fun onStop() {
        super.onStop()
        // A stop that did not come from the swipe or openSplashAfterUnlock paths still notifies
        // subclasses.
        if (finishOnStop) {
            onBackgroundHidden()
        }
    }

    /**
     * Subclass hook; empty by default.
     */
    open fun onBackgroundHidden() {}

    /** 初始化内容View */
    abstract fun initContent()

    /** 创建内容View */
    abstract fun createContentBinding(): ViewBinding
}
