/*
 * Collects the settings for one ad request: a place id, an InterAdCallback and a ShowType. Each
 * setter returns the same Builder, so calls can be chained.
 */
package com.obvivex.ad.inside.model

import com.ads.base.model.ShowType
import ads.callback.InterAdCallback

class Builder {
    var placeId: String = ""
        private set

    @Transient
    var adInterCallBack: InterAdCallback? = null
        private set

    fun setAdInterCallBack(adInterCallBack: InterAdCallback): Builder {
        this.adInterCallBack = adInterCallBack
        return this
    }

    fun setPlaceId(placeId: String): Builder {
        this.placeId = placeId
        return this
    }

    /**
     * Starts as null and stays null until setShowType is called.
     */
    private var showType: ShowType? = null
    fun setShowType(showType: ShowType): Builder {
        this.showType = showType
        return this
    }

    fun getShowType(): ShowType? {
        return this.showType
    }
}
