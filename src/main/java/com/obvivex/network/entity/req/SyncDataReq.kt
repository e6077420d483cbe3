/*
 * Request payload with one Long sequence value, serialized under the key sequence.
 */
package com.obvivex.network.entity.req

data class SyncDataReq(
    val sequence: Long
)
