package com.obvivex.network.news.entity

import com.google.gson.annotations.SerializedName
import app.prefs.JsonCodec
import com.obvivex.db.entity.NewsEntity
import java.util.ArrayList

/**
 * Response model for one news item, bound by the JSON keys in each SerializedName annotation. Only the
 * three ids and publish time have defaults, so every other field must be supplied when building
 * it.
 */
data class NewsInfoEntity(
    @SerializedName("news_id")val newsId:Long = 0L,//新闻id
    @SerializedName("media_id")val mediaId:Long = 0L,//媒体id
    @SerializedName("publish_time")val publishTime:Long = 0L,//发布时间
    @SerializedName("link_url")val linkUrl:String,//链接地址
    @SerializedName("title")val title:String,//标题
    @SerializedName("org_img_url")val orgImgUrl:String,//原图地址
    @SerializedName("img_url")val imgUrl:String,//图片地址
    @SerializedName("thumbnail_url")val thumbnailUrl:String,//缩略图地址
    @SerializedName("video_url")val videoUrl:String,//视频地址
    @SerializedName("content")val content:String,//新闻内容
    @SerializedName("media_name")val mediaName:String,//媒体名称
    @SerializedName("media_icon")val mediaIcon:String,//媒体图标
    @SerializedName("content_total_length")val contentTotalLength:Int,//总长度
    @SerializedName("media_home_url")val mediaHomeUrl:String,//媒体主页链接
    @SerializedName("type")val type:Int,//新闻类型
    @SerializedName("author")val author:String,//作者
    @SerializedName("voice_url")val voiceUrl:String,//音频地址
    @SerializedName("category_id")val categoryId:String,//类别id
    @SerializedName("is_hot")val isHot:Int,//是否热门新闻
    @SerializedName("hot_word_flag")val hotWordFlag:Int,//热词标记
    @SerializedName("tags")val tags:String,//标签
    @SerializedName("area_keywords")val areaKeywords:String,//地域信息
    @SerializedName("src_image_wh")val srcImageWh:String,//原图尺寸
    @SerializedName("is_topic")val isTopic:Int,//是否专题
    @SerializedName("group_type")val groupType:Int,//新闻group类型
    @SerializedName("comment_count")val commentCount:Int,//评论次数
    @SerializedName("commentator_list")val commentatorList: ArrayList<CommentUser>,//评论用户信息
    ) {
    /**
     * Maps this item to the database NewsEntity. Argument order is positional and must match the
     * NewsEntity constructor exactly.
     */
    fun convert(): NewsEntity {
        // The two literal zeros fill the NewsEntity slots between isTopic and groupType and are
        // always zero here. The commenter list is stored as a Gson JSON string, or an empty string
        // when the list is empty.
        return NewsEntity(
            newsId, mediaId, publishTime, linkUrl, title, orgImgUrl, imgUrl, thumbnailUrl,
            videoUrl, content, mediaName, mediaIcon, contentTotalLength, mediaHomeUrl, type,
            author, voiceUrl, categoryId, isHot, hotWordFlag, tags, areaKeywords, srcImageWh,
            isTopic, 0, 0, groupType, commentCount,
            if (commentatorList.isNullOrEmpty()) "" else JsonCodec.gson
                .toJson(commentatorList)
        )
    }

}
