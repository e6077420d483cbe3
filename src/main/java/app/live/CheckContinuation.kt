/*
 * Suspending wrapper that runs the service's baseCheck once.
 */
package app.live

import com.obvivex.service.LiveService

suspend fun check(service: LiveService) {
    service.baseCheck()
}
