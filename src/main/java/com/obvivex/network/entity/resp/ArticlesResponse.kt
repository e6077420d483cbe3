package com.obvivex.network.entity.resp

import a7.b_2

import java.util.ArrayList

/**
 * Article list arrives under the "list" key as a mutable ArrayList.
 */
data class ArticlesResponse(
    @b_2("list")
    var list: ArrayList<Articles>
)
