/*
 * Request payload holding a single integer id, serialized under the key id.
 */
package com.obvivex.network.entity.req

data class ArticlesDetailReq(val id: Int)
