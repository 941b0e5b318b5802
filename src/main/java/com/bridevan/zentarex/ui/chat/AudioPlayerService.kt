/*
 * Owns the ExoPlayer and the MediaSession wrapping it, so playback runs in a MediaSessionService
 * that AudioPlayerActivity reaches through a SessionToken and a MediaController. onCreate builds
 * both, onGetSession hands the one session to every controller that connects, and onDestroy
 * releases them.
 */
package com.bridevan.zentarex.ui.chat

import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

@OptIn(UnstableApi::class)
class AudioPlayerService : MediaSessionService() {
    var player: ExoPlayer? = null

    var mediaSession: MediaSession? = null

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    override fun onCreate() {
        super.onCreate()

        // The true flag lets the player manage audio focus itself, and noisy-audio handling pauses
        // playback when the audio output is unplugged.
        player = ExoPlayer.Builder(this)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                true
            )
            .setHandleAudioBecomingNoisy(true)
            .build()

        // Tapping the notification reopens AudioPlayerActivity; SINGLE_TOP with CLEAR_TOP reuses a
        // running instance, which then receives onNewIntent.
        val sessionActivityPendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, AudioPlayerActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationProvider = DefaultMediaNotificationProvider(this)
            .apply {
                setSmallIcon(com.bridevan.zentarex.R.drawable.ic_notification)
            }
        setMediaNotificationProvider(notificationProvider)

        // player is non-null here because it was assigned just above.
        mediaSession = MediaSession
            .Builder(this, player!!)
            .setSessionActivity(sessionActivityPendingIntent)
            .build()
    }


    override fun onDestroy() {
        // 释放 MediaSession
        mediaSession?.apply {
            release()
        }
        mediaSession = null
        // 释放 Player 实例
        player?.run {
            release()
        }
        player = null

        super.onDestroy()
    }
}
