package com.obvivex.network.entity.resp

import a7.b_2

import com.obvivex.db.entity.ArticlesEntity

data class Articles(
    @b_2("id")
    var id: Int,
    @b_2("type")
    var type: Int,
    @b_2("img_url")
    var imgUrl: String,
    @b_2("bg_rgb")
    var bgColor: String,
    @b_2("title")
    var title: String,
    @b_2("order_num")
    var orderNum: Int,
    @b_2("update_time")
    var updateTime: Int
) {

    /**
     * The entity takes one extra trailing argument, always passed as 0 here; other fields map one
     * to one in order.
     */
    fun convert(): ArticlesEntity {
        return ArticlesEntity(id, type, imgUrl, bgColor, title, orderNum, updateTime, 0)
    }
}
