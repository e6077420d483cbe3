/*
 * Wraps one row of a multi-type list and holds whichever payload its constructor sets: generic
 * info, a news entity, an image URL, a link and title, split content or an ad place id.
 */
package com.obvivex.model

import com.obvivex.db.entity.NewsEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

class InfoDetailBean<T>(val type: DataType) : MultiItemEntity {

    constructor(info: T, dataType: DataType) : this(dataType) {
        this.info = info
    }

    constructor(newsEntity: NewsEntity, dataType: DataType, marker: Int) : this(dataType) {
        this.newsEntity = newsEntity
    }

    constructor(imageUrl: String) : this(DataType.Data_Image) {
        this.imageUrl = imageUrl
    }

    constructor(link: String, title: String) : this(DataType.Data_Link) {
        this.link = link
        this.title = title
    }

    constructor(info: T, splitContent: String) : this(DataType.Data) {
        this.info = info
        this.splitContent = splitContent
    }

    /**
     * The adapter's view type is the DataType ordinal, so Data gives 0.
     */
    override val itemType: Int
        get() = type.ordinal

    /**
     * Fields that a constructor leaves alone stay empty or null.
     */
    var link = ""
    var title = ""
    var imageUrl = ""
    var splitContent = ""
    var placeID = ""
    var info: T? = null
    var newsEntity: NewsEntity? = null
    var isVideoReady = false

    constructor(placeID: String, dataType: DataType) : this(dataType) {
        this.placeID = placeID
    }

}
