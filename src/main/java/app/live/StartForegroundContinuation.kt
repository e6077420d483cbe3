/*
 * Waits two seconds, then refreshes the service's notification with null.
 */
package app.live

import com.obvivex.service.LiveService
import kotlinx.coroutines.delay

suspend fun onStartForeground(service: LiveService) {
    delay(2000)
    service.updateNotification(null)
}
