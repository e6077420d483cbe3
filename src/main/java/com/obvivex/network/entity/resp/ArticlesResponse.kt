/*
 * Response wrapper whose list key holds the Articles items as an ArrayList.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ArticlesResponse(
    @SerializedName("list")
    var list: ArrayList<Articles>
)
