/*
 * Holds one page number; the property name itself is the snake_case key page_no.
 */
package com.obvivex.network.entity.req

data class RecipeReq(
        val page_no: Int
)
