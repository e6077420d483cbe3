/*
 * Pairs an alert's headline text with a text_md5 string, both non-null.
 */
package com.weather.network.rsp.weather

data class Alerts(
    val headline_text: String,
    val text_md5: String
)
