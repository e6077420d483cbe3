/*
 * Holds a name and photo string, both declared non-null.
 */
package com.obvivex.network.news.entity

data class CommentUser(
    val name: String ,
    val photo: String
)
