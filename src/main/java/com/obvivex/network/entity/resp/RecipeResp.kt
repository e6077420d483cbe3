package com.obvivex.network.entity.resp

import json.JsonName

/**
 *<pre>
 *   desc  : 食谱
 *</pre>
 */
data class RecipeResp(
    @JsonName("list")
    var list: ArrayList<Recipe>,
    @JsonName("next_page_no")
    var nextPageNo: Int
)
