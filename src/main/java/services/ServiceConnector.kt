package services

import android.content.ComponentName
import android.content.Context
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.bridevan.zentarex.ui.chat.AudioPlayerService
import com.google.common.util.concurrent.ListenableFuture

/**
 * Connects the app to its audio playback service (AudioPlayerService) once, so audio started from
 * the chat screen can be controlled. Later start() calls reuse the first connection.
 */
class ServiceConnector private constructor(private val context: Context) {

    private var controllerFuture: ListenableFuture<MediaController>? = null

    fun start() {
        if (controllerFuture != null) return
        val token = SessionToken(context, ComponentName(context, AudioPlayerService::class.java))
        controllerFuture = MediaController.Builder(context, token).buildAsync()
    }

    companion object {
        @Volatile
        private var instance: ServiceConnector? = null

        @JvmStatic
        fun getInstance(context: Context): ServiceConnector =
            instance ?: synchronized(this) {
                instance ?: ServiceConnector(context.applicationContext).also { instance = it }
            }
    }
}
