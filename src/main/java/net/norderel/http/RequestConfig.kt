/*
 * Per-call options: retry count, a hook run before each retry, and error-reporting switches.
 */
package net.norderel.http

class RequestConfig(var retries: Int =  0, val interceptor: (suspend () -> Unit)? = null,
                    val ignoreErrors: Boolean = false,
                    val errorFilter: ShowFrequencyManager? = null)
