package app.permission

/** Answer of a permission request: granted or not. */
interface PermissionCallback {
    fun onGranted()
    fun onDenied()
}
