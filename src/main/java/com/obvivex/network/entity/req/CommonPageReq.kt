package com.obvivex.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * Paging request; fields are renamed through SerializedName to the snake_case keys page_no and page_size.
 */
data class CommonPageReq(
        @SerializedName("page_no")
        val pageNo: Int,
        @SerializedName("page_size")
        val pageSize:Int
)
