/*
 * Builds notification layouts for a pushed science article and sends the article as JSON to
 * SciencePushActivity. bindScienceContent sets the title and cached image, then paints the
 * background from the article's bgColor. The compact and default views get a flat color. The
 * heads-up and expanded views get a rounded-corner bitmap drawn at the pixel size they pass in.
 */
package app.notification

import agent.DensityUtils
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View.GONE
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.appsinnova.android.bloodpressure.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.notification.item.SciencePushActivity
import app.prefs.JsonCodec
import app.notification2.BasePushNotification

class SciencePushNotification constructor(
    private val context: Context,
    private val article: ArticlesEntity
) : BasePushNotification(context) {
    override fun getTargetActivity(): Class<out Activity> = SciencePushActivity::class.java

    override fun getBundle(): Bundle {
        return Bundle().apply {
            // The article is serialized with the shared Gson instance under the same
            // key_push_content key the other push types use.
            putString("key_push_content", JsonCodec.gson.toJson(article))
        }
    }

    override fun createCompactView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_science_64).also {
            bindScienceContent(it)
        }
    }

    override fun createDefaultView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_science_normal).also {
            bindScienceContent(it)
        }
    }

    override fun createHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_science_head).also {
            bindScienceContent(
                it,
                DensityUtils.dp2px(context, 7),
                DensityUtils.dp2px(context, 80),
                DensityUtils.dp2px(context, 48)
            )
        }
    }

    override fun createExpandedView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_science_normal).also {
            // Sizes are in pixels. On a 1080 px wide screen at density 3, this gives a 42 px
            // radius, 1080 − 150 = 930 px width and 525 px height.
            bindScienceContent(
                it,
                DensityUtils.dp2px(context, 14),
                DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 50),
                DensityUtils.dp2px(context, 175)
            )
            // The expanded view reuses the default layout but hides its icon row.
            it.setViewVisibility(R.id.ll_icon, GONE)
        }
    }

    fun bindScienceContent(
        remoteViews: RemoteViews,
        cornerRadius: Int = 0,
        width: Int = 0,
        height: Int = 0
    ) {
        remoteViews.setTextViewText(R.id.tv_title, article.title)
        // A null or recycled cached bitmap is skipped, leaving the layout's own image.
        article.imageBmp?.get()?.let {
            if (!it.isRecycled) {
                remoteViews.setImageViewBitmap(R.id.iv_image, it)
            }
        }
        // A radius of 0, the default used by the compact and default views, means a flat
        // background. Any other value means the background is drawn as a rounded bitmap.
        if (cornerRadius == 0) {
            // Color.parseColor throws IllegalArgumentException when bgColor is not a color string
            // it accepts, such as "#RRGGBB".
            remoteViews.setInt(R.id.iv_bg, "setBackgroundColor", Color.parseColor(article.bgColor))
        } else {
            val shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(cornerRadius.toFloat()) // 设置统一的圆角半径
                .build()
            val drawable = MaterialShapeDrawable(shapeAppearanceModel)
            drawable.setTint(Color.parseColor(article.bgColor))
            // toBitmap renders the tinted rounded shape at exactly width × height, so both sizes
            // have to be positive when a radius is given.
            remoteViews.setImageViewBitmap(R.id.iv_bg, drawable.toBitmap(width, height))
        }
    }
}
