/*
 * Models one row of an article detail list. Each constructor fixes the DataType: an ArticlesEntity
 * makes a Head row, a String makes a Data row, and a placement ID plus view type makes an AD3 row.
 */
package com.obvivex.model

import com.ads.base.model.NativeViewType
import com.obvivex.db.entity.ArticlesEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ScienceDetailBean(val type: DataType) : MultiItemEntity {
    override val itemType: Int
        get() = type.ordinal

    var content = ""
    var articles: ArticlesEntity? = null
    /**
     * Unless the ad constructor sets it, this stays Native3.
     */
    var nativeType = NativeViewType.Native3
    var placeID: String = ""

    constructor(articles: ArticlesEntity) : this(DataType.Head) {
        this.articles = articles
    }

    constructor(content: String) : this(DataType.Data) {
        this.content = content
    }

    constructor(placeID: String, nativeType: NativeViewType) : this(DataType.AD3) {
        this.placeID = placeID
        this.nativeType = nativeType
    }

}
