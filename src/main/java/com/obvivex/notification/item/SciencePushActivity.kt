/*
 * Shows a science article push as a popup with a title, an image and a tinted rounded background,
 * and posts it as a system notification once the popup stops being resumed. Both callbacks parse
 * an ArticlesEntity from the JSON extra "key_push_content". The notification path also parses the
 * PushType in "key_push_type" and loads the article image synchronously before calling
 * SciencePushNotification. mViewBind is set only in inflateContent, which must run before any view
 * access.
 */
package com.obvivex.notification.item

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.obvivex.databinding.NotifyScienceNormalBinding
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.model.PushType
import app.util3.DelayHelper
import java.lang.ref.WeakReference
import app.prefs.JsonCodec
import notify.NotificationUtils
import tordafen.BasePushActivity
import app.notification.SciencePushNotification
import app.ui.clicks.bindClick

/**
 * Function: 普通弹窗
 */
class SciencePushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifyScienceNormalBinding

    fun provideStatusBarColor(): Int? {
        return null
    }

    override fun onPushReady() {
        val content = intent.getStringExtra("key_push_content")
        // isEmpty covers both null and "", so a missing article closes the popup without filling
        // any view.
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }

        // 8dp is converted to pixels and applied as left and right padding of the root only.
        val p8 = DelayHelper.contextDpToPx(this@SciencePushActivity, 8)
        mViewBind.root.setPadding(p8, 0, p8, 0)
        //加载数据
        val entity = JsonCodec.gson.fromJson(content, ArticlesEntity::class.java)
        mViewBind.tvTitle.text = entity.title
        Glide.with(this).load(entity.imgUrl).into(mViewBind.ivImage)
        // All four corners are rounded with a 14dp radius converted to pixels.
        val shapeBuilder = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(DelayHelper.contextDpToPx(this, 14).toFloat())
            .build()
        val shape = MaterialShapeDrawable(shapeBuilder)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would end onPushReady before the close button is bound.
        shape.setTint(Color.parseColor(entity.bgColor))

        mViewBind.ivBg.background = shape

        mViewBind.ivClose.visibility = View.VISIBLE
        mViewBind.ivClose.bindClick {
            dismissOnStop = false
            dismissWithAnimation()
        }
    }

    override fun onSwipeStateChanged(resumed: Boolean) {
        if (!resumed) {
            val content = intent.getStringExtra("key_push_content")
            // Returns without posting when the article extra is missing or empty, or when the push
            // type is absent.
            if (TextUtils.isEmpty(content)) return
            val type = intent?.getStringExtra("key_push_type")?.let {
                JsonCodec.gson.fromJson(it, PushType::class.java)
            } ?: return
            val entity = JsonCodec.gson.fromJson(content, ArticlesEntity::class.java)

            // submit().get() blocks this thread until the image loads or fails. A failure leaves
            // imageBmp unassigned here.
            try {
                val bitmap = Glide.with(Ktx.appContext)
                    .asBitmap()
                    .load(entity.imgUrl)
                    .submit()
                    .get()
                entity.imageBmp = WeakReference(bitmap)
            } catch (e: Exception) {
                // 图片加载失败时不带图片继续发送通知
            }

            val result = SciencePushNotification(this, entity).createNotification(
                type,
                true,
                "100000"
            )
            val notification = result.second
            val notificationMgr = NotificationUtils.getManager(this)
            // A null manager skips posting, and reusing type.notifyId replaces an earlier
            // notification with the same id.
            notificationMgr?.notify(type.notifyId, notification)
        }
    }

    override fun inflateContent(): ViewBinding {
        mViewBind = NotifyScienceNormalBinding.inflate(layoutInflater)
        return mViewBind
    }
}
