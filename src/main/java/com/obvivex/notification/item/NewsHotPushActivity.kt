/*
 * Shows one hot-news item from the push content extra and posts it as a system notification when
 * onSwipeStateChanged reports a change that is not silent. onPushReady parses a NewsEntity and
 * fills the title, the media icon and the rounded image; the close button dismisses the card with
 * an animation. onSwipeStateChanged decodes the extras again rather than reading stored fields, so
 * it depends only on the intent.
 */
package com.obvivex.notification.item

import agent.DensityUtils
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.notification.NewsPushNotification
import app.ui.clicks.bindClick
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.frame.mvvm.base.Ktx
import com.obvivex.databinding.NotifyNewsHotNormalBinding
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.PushType
import imagetransform.CornersTransform
import java.lang.ref.WeakReference
import app.prefs.JsonCodec
import notify.NotificationUtils
import tordafen.BasePushActivity

class NewsHotPushActivity : BasePushActivity() {

    lateinit var mViewBind: NotifyNewsHotNormalBinding

    override fun inflateContent(): ViewBinding {
        mViewBind = NotifyNewsHotNormalBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun onPushReady() {
        val pushContent = intent.getStringExtra("key_push_content")
        if (TextUtils.isEmpty(pushContent)) { // 出错兜底
            finish()
            return
        }
        mViewBind.llIcon.setBackgroundResource(R.drawable.bg_trans_70_0_radius16)
        val item = JsonCodec.gson.fromJson(pushContent, NewsEntity::class.java)
        mViewBind.tvTitle.text = item.title
        // isVisible = false sets GONE, so the icon takes no space when the item has no media.
        mViewBind.ivMedia.isVisible = item.isHasMedia()
        mViewBind.ivMedia.setImageResource(item.getMediaIconRes())
        val cornersTransform = CornersTransform(this, DensityUtils.dp2px(this, 16))
        cornersTransform.setCorners(false, false)
        val options = RequestOptions.centerCropTransform().transform(cornersTransform)
        // The card loads imgUrl, while the notification path loads getPushPreImage.
        Glide.with(this).load(item.imgUrl)
            .apply(options)
            .into(mViewBind.ivImage)
        mViewBind.ivClose.isVisible = true
        mViewBind.ivClose bindClick {
            dismissOnStop = false
            dismissWithAnimation()
        }
    }

    override fun onSwipeStateChanged(silent: Boolean) {
        if (!silent) {
            val pushContent = intent.getStringExtra("key_push_content")
            // Without push content there is nothing to post, so it returns early.
            if (TextUtils.isEmpty(pushContent)) return

            val pushType = intent?.getStringExtra("key_push_type")?.let {
                JsonCodec.gson.fromJson(it, PushType::class.java)
            }
            if (pushType != null) {
                val newsItem = JsonCodec.gson.fromJson(pushContent, NewsEntity::class.java)
                try {
                    // Waits for the image before building the notification; exceptions are
                    // swallowed so the notification is still created.
                    val bmp = Glide.with(Ktx.application).asBitmap().load(newsItem.getPushPreImage())
                        .submit().get()
                    newsItem.imageBmp = WeakReference(bmp)
                } catch (e: Exception) {
                }
                val notification = NewsPushNotification(this, newsItem)
                    .createNotification(pushType, true, "100000").second
                val mNManager = NotificationUtils.getManager(this)
                // Posting with the push type's notifyId replaces any notification already shown
                // with that id.
                mNManager?.notify(pushType.notifyId, notification)
            }
        }
    }

}
