/*
 * Holds a notice time, an on/off switch and optional extra parameters.
 */
package com.obvivex.model

data class NoticeTime(var time: Long, var switch: Boolean, val otherParams: Map<String, Any>? = null)
