/*
 * Without SerializedName, Gson reads JSON keys named exactly describe and index.
 */
package com.obvivex.network.entity.resp

data class Step(var describe: String, var index: Int)
