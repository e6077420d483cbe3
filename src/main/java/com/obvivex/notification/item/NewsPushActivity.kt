/*
 * Shows a news push as a popup and, once the popup stops being resumed, posts the same news as a
 * system notification. onPushReady reads a NewsEntity from the JSON extra "key_push_content" and
 * fills the views with it. onSwipeStateChanged parses that extra again, together with the PushType
 * in "key_push_type", loads the preview image synchronously and passes both to
 * NewsPushNotification. mViewBind is assigned only in inflateContent, so that call must come
 * before either callback touches the views.
 */
package com.obvivex.notification.item

import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.frame.mvvm.base.Ktx
import com.obvivex.databinding.NotifyNewsNormalBinding
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.PushType
import app.util3.DelayHelper
import imagetransform.CornersTransform
import java.lang.ref.WeakReference
import app.prefs.JsonCodec
import notify.NotificationUtils
import tordafen.BasePushActivity
import app.notification.NewsPushNotification
import app.ui.clicks.bindClick

/**
 * Function: 普通弹窗
 */
class NewsPushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifyNewsNormalBinding

    override fun onPushReady() {
        val content = intent.getStringExtra("key_push_content")
        // TextUtils.isEmpty is true for both null and "", so a missing extra closes the popup
        // before any view is filled.
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }

        mViewBind.llIcon.setBackgroundResource(R.drawable.bg_trans_70_0_radius16)
        //加载数据
        val entity = JsonCodec.gson.fromJson(content, NewsEntity::class.java)
        mViewBind.tvTitle.text = entity.title

        mViewBind.ivMedia.visibility = if (entity.isHasMedia()) View.VISIBLE else View.GONE
        mViewBind.ivMedia.setImageResource(entity.getMediaIconRes())

        // Glide center-crops first, then applies CornersTransform with a radius of 16dp converted
        // to pixels for this context's density.
        val options = RequestOptions.centerCropTransform().transform(
            CornersTransform(
                this@NewsPushActivity,
                DelayHelper.contextDpToPx(
                    this@NewsPushActivity,
                    16
                )
            ).apply { setCorners(false, false) }
        )

        Glide.with(this).load(entity.imgUrl).apply(options)
            .into(mViewBind.ivImage)
        mViewBind.ivClose.visibility = View.VISIBLE

        mViewBind.ivClose.bindClick {
            dismissOnStop = false
            dismissWithAnimation()
        }
    }

    override fun onSwipeStateChanged(resumed: Boolean) {
        if (!resumed) {
            // Returns without posting when the content is missing or empty, or when the push type
            // extra is absent.
            val content = intent.getStringExtra("key_push_content") ?: return
            if (TextUtils.isEmpty(content)) return
            val type = intent?.getStringExtra("key_push_type")?.let {
                JsonCodec.gson.fromJson(it, PushType::class.java)
            } ?: return
            val entity = JsonCodec.gson.fromJson(content, NewsEntity::class.java)

            // submit().get() blocks the calling thread until Glide finishes loading
            // getPushPreImage() or throws.
            try {
                val bitmap = Glide.with(Ktx.appContext)
                    .asBitmap()
                    .load(entity.getPushPreImage())
                    .submit()
                    .get()
                // Only a weak reference is kept, so the bitmap can be collected before the
                // notification reads it if nothing else holds it.
                entity.imageBmp = WeakReference(bitmap)
            } catch (e: Exception) {
                // 图片加载失败时不带图片继续发送通知
            }

            val result = NewsPushNotification(this, entity).createNotification(
                type,
                true,
                "100000"
            )
            val notification = result.second
            val notificationMgr = NotificationUtils.getManager(this)
            // A null manager skips posting. Because type.notifyId is reused, a later push of the
            // same type replaces this notification.
            notificationMgr?.notify(type.notifyId, notification)
        }
    }

    override fun inflateContent(): ViewBinding {
        mViewBind = NotifyNewsNormalBinding.inflate(layoutInflater)
        return mViewBind
    }
}
