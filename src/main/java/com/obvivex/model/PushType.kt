/*
 * Describes one push: a fixed id, plus mutable notification id, name, content and time.
 */
package com.obvivex.model

import java.io.Serializable

data class PushType(
    val id: Int, var notifyId: Int, var funName: String, var content: String = "", var time: Long = 0L
) :
    Serializable
