/*
 * Wraps one news list row, holding either a news entity or an ad position, and reports its
 * DataType ordinal as the view type.
 */
package com.obvivex.model

import com.obvivex.db.entity.NewsEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

class NewsBean(val type: DataType) : MultiItemEntity {
    var news: NewsEntity? = null
    var adPosition: Int = 0

    override val itemType: Int
        get() = type.ordinal

    /**
     * Without an explicit type, ad rows use AD1.
     */
    constructor(adPosition: Int) : this(DataType.AD1) {
        this.adPosition = adPosition
    }

    constructor(adPosition: Int, dataType: DataType) : this(dataType) {
        this.adPosition = adPosition
    }

    constructor(news: NewsEntity, dataType: DataType) : this(dataType) {
        this.news = news
    }

}
