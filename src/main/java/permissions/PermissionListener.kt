package permissions

/**
 * Result of a runtime permission request (PermissionChecker2).
 */
interface PermissionListener {
    /** The requested permissions were granted; [all] is false when only some were. */
    fun onGranted(all: Boolean) {}

    /** A permission was refused; [never] is true when the user chose "don't ask again". */
    fun onDenied(never: Boolean)

    /** Called with whether the user chose "don't ask again", so the choice can be remembered. */
    fun saveNeverAskAgain(neverAskAgain: Boolean) {}
}
