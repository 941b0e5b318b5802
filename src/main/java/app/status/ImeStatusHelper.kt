package app.status

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Status of the voice keyboard's first setup step: the app may record audio.
 */
class ImeStatusHelper private constructor() {

    /** True when the microphone permission the voice keyboard needs has been granted. */
    fun isEnabled(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    companion object {
        private val instance = ImeStatusHelper()

        @JvmStatic
        fun getInstance(): ImeStatusHelper = instance
    }
}
