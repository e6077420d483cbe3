/*
 * Carries a primary push-type list, a supplementary list and a coexistence flag.
 */
package com.obvivex.model

data class PushAction(val list: ArrayList<PushType>, val supplementList: ArrayList<PushType> = ArrayList(), var isCoexist: Boolean = false)
