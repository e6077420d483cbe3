/*
 * Gson-mapped article list item that convert turns into an ArticlesEntity.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

import com.obvivex.db.entity.ArticlesEntity

data class Articles(
    @SerializedName("id")
    var id: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("img_url")
    var imgUrl: String,
    @SerializedName("bg_rgb")
    var bgColor: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("order_num")
    var orderNum: Int,
    @SerializedName("update_time")
    var updateTime: Int
) {

    /**
     * Passes the seven fields in declared order and 0 as the eighth ArticlesEntity argument, so
     * this order must match that constructor.
     */
    fun convert(): ArticlesEntity {
        return ArticlesEntity(id, type, imgUrl, bgColor, title, orderNum, updateTime, 0)
    }
}
