/*
 * Request payload pairing free-text content with an email; both are non-null strings.
 */
package com.obvivex.network.entity.req

data class FeedbackReq (
        val content: String,
        val email: String
)
