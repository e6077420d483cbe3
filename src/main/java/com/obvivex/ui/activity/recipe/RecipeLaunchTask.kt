/*
 * Ad callback that, once the interstitial closes, waits 300 ms and opens RecipeDetailActivity,
 * using the shared-element options when they are given.
 */
package com.obvivex.ui.activity.recipe

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import ads.callback.InterAdCallbackAdapter
import app.util3.DelayHelper
import kotlinx.coroutines.launch

class RecipeLaunchTask(
    private val activity: AppCompatActivity,
    private val options: ActivityOptionsCompat?,
) : InterAdCallbackAdapter() {
    override fun onClosed(startedAt: Long, elapsedTime: Double) {
        // No launch happens once the activity is finishing or destroyed.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        DelayHelper.createScope().launch {
            DelayHelper.delayCoroutine(300)
            if (options != null) {
                // The static flag is set before startActivity so the detail screen can tell which
                // way it was opened.
                RecipeDetailActivity.fromSharedElement = true
                activity.startActivity(
                    Intent(activity, RecipeDetailActivity::class.java),
                    options.toBundle(),
                )
            } else {
                RecipeDetailActivity.fromSharedElement = false
                activity.startActivity(Intent(activity, RecipeDetailActivity::class.java))
            }
        }
    }
}
