package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 *<pre>
 *   desc  : 食谱
 *</pre>
 */
data class RecipeResp(
    @SerializedName("list")
    var list: ArrayList<Recipe>,
    @SerializedName("next_page_no")
    var nextPageNo: Int
)
