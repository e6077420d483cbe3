package app.permission

/**
 * Answer of a permission request; the flag says whether the system would still show its own
 * request dialog for it.
 */
interface PermissionResultListener {
    fun onAllowed(cameraGranted: Boolean)
    fun onRejected(cameraGranted: Boolean)
}
