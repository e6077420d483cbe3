/*
 * Room entity holding one cached news article per newsId, plus helpers the UI calls to pick an
 * image URL, read the source image aspect ratio and tell video from voice items. The bitmap and
 * commenter fields are runtime-only caches that Room never stores. convert links an article to a
 * NewsShowSource as a NewsSourceEntity row.
 */
package com.obvivex.db.entity

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.appsinnova.android.bloodpressure.R
import com.obvivex.model.NewsShowSource
import com.obvivex.network.news.entity.CommentUser
import java.lang.ref.WeakReference

@Entity(tableName = "NewsEntity")
data class NewsEntity(
    @PrimaryKey var newsId: Long = 0,
    val mediaId: Long = 0,
    val publishTime: Long = 0, // 发布时间
    val linkUrl: String?,// 新闻内部链接
    val title: String?,// 标题
    val orgImgUrl: String?,// 大图
    val imgUrl: String?, // 小图
    val thumbnailUrl: String?,
    val videoUrl: String?, // 视频
    var content: String?, // 摘要
    val mediaName: String?,
    val mediaIcon: String?,
    var contentTotalLength: Int, // 文章内容长度
    val mediaHomeUrl: String?,
    val type: Int,
    val author: String?,
    val voiceUrl: String?,
    val categoryId: String?,
    val isHot: Int,
    val hotWordFlag: Int, // 文章标题热词标识
    val tags: String?,       // 标签
    val areaKeywords: String?,

    // 原图大小，格式：宽*高
    var srcImageWh: String?, 
    val isTopic: Int,

    var isRead: Int?,
    @ColumnInfo(defaultValue = "0")
    var readTime: Long?, // 阅读时间戳
    @ColumnInfo(defaultValue = "0")
    val groupType: Int?, // 分组类型
    @ColumnInfo(defaultValue = "0")
    val commentCount: Int?, // 评论个数
    @ColumnInfo(defaultValue = "")
    val commentatorList: String? = "" // 评论用户列表
) {
    /**
     * Ignored by Room and marked transient, so these caches are never persisted; WeakReference
     * lets decoded bitmaps be freed under memory pressure, so callers must expect get() to return
     * null.
     */
    @Ignore
    @Transient
    var commentHeadBmp: WeakReference<Bitmap>? = null
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null
    @Ignore
    @Transient
    var commentBmp: ArrayList<WeakReference<Bitmap>> = ArrayList()
    @Ignore
    @Transient
    var commentUserNames: ArrayList<CommentUser> = ArrayList()

    // 列表页展示图片
    fun getListPreImage(): String? {
        // Prefers the small image; when imgUrl is null or empty it returns orgImgUrl, which may
        // itself be null.
        return if (!TextUtils.isEmpty(imgUrl)) {
            imgUrl
        } else {
            orgImgUrl
        }
    }

    // 推送页展示图片
    fun getPushPreImage(): String? {
        // Uses the opposite priority to the list: large image first, then falls back to imgUrl and
        // finally orgImgUrl again.
        if (!TextUtils.isEmpty(orgImgUrl)) {
            return orgImgUrl
        }
        return getListPreImage()
    }

    // 获取图片的宽高比
    fun getWHProportion(): Float? {
        // Expects srcImageWh as width*height, so "600*400" gives 600 / 400 = 1.5; empty text, or a
        // split that is not exactly two parts, gives null.
        return if (TextUtils.isEmpty(srcImageWh)) {
            null
        } else {
            val split = srcImageWh?.split("*")
            if (split == null || split.size != 2) {
                null
            } else {
                split[0].toFloat() / split[1].toFloat()
            }
        }
    }

    fun convert(source: NewsShowSource): NewsSourceEntity {
        return NewsSourceEntity(newsId, source.id, publishTime)
    }

    fun isHasImage(): Boolean {
        // True when at least one of the three image URLs is non-empty.
        return !(TextUtils.isEmpty(imgUrl) && TextUtils.isEmpty(orgImgUrl) && TextUtils.isEmpty(thumbnailUrl))
    }

    fun isHasMedia(): Boolean {
        return !(TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(voiceUrl))
    }

    fun isVideo(): Boolean {
        return !TextUtils.isEmpty(videoUrl)
    }

    fun isVoice(): Boolean {
        return !TextUtils.isEmpty(voiceUrl)
    }
    fun getMediaIconRes(): Int {
        // Video wins when both URLs are set; any item without video, even one with no media, gets
        // the audio icon.
        return if (isVideo()) R.drawable.svg_video else R.drawable.svg_audio_frequency_list
    }

    fun getMediaTypeName(): Int {
        return if (!TextUtils.isEmpty(videoUrl)) R.string.App_Video else R.string.App_Audio
    }
}
