package common

import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

/** The runtime permissions each feature asks for. */
object AppPermissions {
    /** Voice input records from the microphone. */
    @JvmStatic
    fun voiceInput(): List<IPermission> = listOf(PermissionLists.getRecordAudioPermission())
}
