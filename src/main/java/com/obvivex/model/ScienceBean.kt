/*
 * Wraps one row of a multi-type list. The DataType ordinal becomes the adapter item type, and each
 * secondary constructor fills only the field that row needs, leaving the others at null or -1.
 */
package com.obvivex.model

import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.db.entity.NewsEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ScienceBean(val type: DataType) : MultiItemEntity {
    /**
     * Taken from ordinal, so reordering DataType constants changes every item type.
     */
    override val itemType: Int
        get() = type.ordinal

    var adPosition = -1
    var newsEntity: NewsEntity? = null
    var articles: ArticlesEntity? = null

    constructor(newsEntity: NewsEntity, type: DataType) : this(type) {
        this.newsEntity = newsEntity
    }

    constructor(articles: ArticlesEntity) : this(DataType.Data) {
        this.articles = articles
    }

    /**
     * Without a type, an ad row defaults to AD6.
     */
    constructor(adPosition: Int) : this(DataType.AD6) {
        this.adPosition = adPosition
    }

    constructor(adPosition: Int, type: DataType) : this(type) {
        this.adPosition = adPosition
    }

}
