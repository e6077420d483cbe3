package permission

/** Result of a runtime permission request. */
interface PermissionCallback {
    /** Every asked permission was granted; [terminate] is always false here. */
    fun onGranted(terminate: Boolean)

    /** At least one was refused; [terminate] is true when the system will not ask again. */
    fun onDenied(terminate: Boolean)
}
