package com.obvivex.network.entity.req

import a7.b_2

/**
 * Paging request; fields are renamed through b_2 to the snake_case keys page_no and page_size.
 */
data class CommonPageReq(
        @b_2("page_no")
        val pageNo: Int,
        @b_2("page_size")
        val pageSize:Int
)
