package app.permission

/** Permission objects built once and reused by name (e.g. "android.permission.CAMERA"). */
object PermissionCache {
    @JvmField
    val cache: MutableMap<String, Any> = HashMap()
}
