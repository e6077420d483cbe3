/*
 * Receives the final exception of failed requests that are not ignored or filtered.
 */
package net.norderel.http

interface ErrorCallback<in T> {
    fun onError(e:Exception)
}
