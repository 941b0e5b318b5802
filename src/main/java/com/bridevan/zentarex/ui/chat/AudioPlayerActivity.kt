/*
 * Shows a full-screen player for one audio item passed in the intent as AudioPlayerArgs, while
 * playback runs in AudioPlayerService and is driven through a Media3 MediaController held by
 * AudioPlayerViewModel. loadArgsFromIntent runs before super.onCreate and hands the args to the
 * ViewModel, which is asked to start playback; initViews then starts the service and connects the
 * controller asynchronously. Each player delivered by mediaSessionEvents gets a listener that
 * redraws the buttons, the rotating cover and the time bar, while taps on play, pause, the ±15 s
 * buttons and the time bar go back to the controller. Downloads go through a separate
 * ImageViewerViewModel, with a loading dialog shown until the download returns or reports an
 * error.
 */
package com.bridevan.zentarex.ui.chat

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.media3.ui.TimeBar
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.AudioPlayerArgs
import com.bridevan.zentarex.databinding.ActivityAudioPlayerBinding
import com.bridevan.zentarex.widget.LoadingDialog
import app.speech.AppNavigator
import app.imageviewer.ImageViewerViewModel
import app.imageviewer.downloadForAudio
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat3.AudioPlayerViewModel
import app.statusbar.setLightStatusBar

/**
 * 音频播放Activity
 * 使用Media3 MediaController + ViewModel
 */
class AudioPlayerActivity : BaseActivity<ActivityAudioPlayerBinding>() {

    private val audioPlayerViewModel: AudioPlayerViewModel by viewModels()

    override val viewModel: AudioPlayerViewModel get() = audioPlayerViewModel

    /**
     * Args read from the current intent; null when the extra is missing, and then initData skips
     * the cover and title setup.
     */
    private var playerArgs: AudioPlayerArgs? = null

    /**
     * 播放器监听器
     */
    internal var playerListener: Player.Listener? = null

    /**
     * 是否正在seek
     */
    private var isSeeking = false
    /** isSeeking under the name TimeBarScrubListener (Java) sets. */
    var isScrubbing: Boolean
        get() = isSeeking
        set(value) {
            isSeeking = value
        }
    /**
     * Captures controller.isPlaying at the start of each seekBy call.
     */
    private var wasPlayingBeforeSeek = false

    /**
     * 从Intent初始化数据（在super.onCreate前调用）
     */
    private fun loadArgsFromIntent() {
        // API 33 and up use the type-checked getParcelableExtra; older releases fall back to the
        // deprecated untyped overload.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("audio_player_args", AudioPlayerArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("audio_player_args")
        }
        playerArgs = args

        // 设置列表信息到ViewModel
        args?.let { playerArgs ->
            val viewModel = this.viewModel
            viewModel.audioArgs = playerArgs
            // Seeds the UI state with the title (empty string when null) and the cover before any
            // controller event arrives, so the title collector has text to show at once.
            viewModel._stateAdapter.update {
                it.copy(title = playerArgs.title.orEmpty(), coverUrl = playerArgs.coverUrl)
            }
            // Playback is requested as soon as args are known, on first launch and again on every
            // onNewIntent.
            viewModel.playCurrentAudio()
        }

        intent.getStringExtra("chat_msg_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 在super.onCreate()之前加载数据
        loadArgsFromIntent()
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        //服务方式
        startForegroundService(Intent(this, AudioPlayerService::class.java))

        val sessionToken = SessionToken(this, ComponentName(this, AudioPlayerService::class.java))
        val viewModel = this.viewModel
        val context = applicationContext
        // The ViewModel survives configuration changes, so a stored future means a controller is
        // already connected or connecting and a second one is not built.
        if (viewModel.mediaBrowser != null) {
            return
        }
        val mainExecutor = context.mainExecutor
        // buildAsync returns a future; its listener runs on the main executor once the session
        // connects and stores the controller, which stays null until then, so every tap handler
        // checks for null first.
        val future = MediaController.Builder(context, sessionToken).buildAsync()
        future.addListener({
            viewModel.mediaController = future.get()
        }, mainExecutor)
        viewModel.mediaBrowser = future
    }

    override fun initData() {
        setLightStatusBar(false)

        // 设置actionbar与状态栏适配
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.actionBarAudioPlayerAct.setPadding(0, systemBars.top, 0, 0)
            insets
        }

        // 设置播放器args
        playerArgs?.let { playerArgs ->
            // The cover, blurred, becomes the screen's background (504: not grayscale).
            AppNavigator.postToLayout(this, playerArgs.coverUrl, binding.main, 504)
            binding.recordRotateViewAudioPlayerAct.setCoverImage(playerArgs.coverUrl.orEmpty())
            binding.titleTvAudioPlayerAct.text = playerArgs.title
        }

        // 显示加载动画
        showLoading()

        binding.timeBarAudioPlayerAct.apply {
            /**
             * 添加scrub监听器 来监听用户拖动进度条的操作
             */
            addListener(object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                }

                // Only a completed drag seeks; a canceled drag leaves playback where it was, and
                // nothing happens before the controller has connected.
                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    if (!canceled) {
                        viewModel.mediaController?.seekTo(position)
                    }
                }
            })
        }
    }

    override fun initListeners() {

        lifecycleScope.launch {
            // A new listener is made and attached for every non-null player emitted;
            // playerListener keeps only the most recent one, which onDestroy removes.
            viewModel.mediaSessionEvents.collect { player ->
                if (player == null) {
                    return@collect
                }
                // 使用新的Listener来监听播放器状态
                playerListener = object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        updatePlayerUI(isPlaying, player)

                        //控制封面动画
                        if (isPlaying) {
                            binding.recordRotateViewAudioPlayerAct.startRotation()
                        } else {
                            binding.recordRotateViewAudioPlayerAct.pauseRotation()
                        }
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        updatePlayerUI(player.isPlaying, player)
                    }

                    override fun onIsLoadingChanged(isLoading: Boolean) {
                        if (isLoading) {
                            binding.run {
                                loadingLlAudioPlayerAct.setVisibility(View.VISIBLE)
                                playLlAudioPlayerAct.setVisibility(View.INVISIBLE)
                                pauseLlAudioPlayerAct.setVisibility(View.INVISIBLE)
                            }
                        }
                        updatePlayerUI(player.isPlaying, player)
                    }
                }
                player.addListener(playerListener!!)
                updatePlayerUI(player.isPlaying, player)

            }
        }

        lifecycleScope.launch {
            viewModel.stateAdapter.collect { state ->
                binding.titleTvAudioPlayerAct.text = state.title
            }
        }

        // Download errors close the loading dialog and show the message as a toast; a null value
        // is ignored.
        downloadViewModel.error.observe(this@AudioPlayerActivity, Observer<Any?> { errorMsg ->
            errorMsg?.let { msg ->
                loadingDialog?.dismiss()
                showToast(msg.toString())
            }
        })
    }

    private fun updatePlayerUI(
        isPlaying: Boolean,
        player: Player
    ) {
        // 更新播放/暂停按钮
        updatePlayPauseVisibility(isPlaying)

        // 更新封面动画
        if (isPlaying) {
            binding.recordRotateViewAudioPlayerAct.startRotation()
        } else {
            binding.recordRotateViewAudioPlayerAct.pauseRotation()
        }

        // C.TIME_UNSET or zero means the duration is not known yet, so the time bar and label keep
        // their previous values instead of showing a zero-length track.
        if (player.duration != C.TIME_UNSET && player.duration != 0L) {
            // 更新时间
            binding.timeBarAudioPlayerAct.apply {
                setDuration(player.duration)
                setPosition(player.currentPosition)
                setBufferedPosition(player.bufferedPosition)
            }

            // Example: position 65,000 ms of a 200,000 ms track renders as 01:05/03:20.
            binding.timeTvAudioPlayerAct.text =
                "${formatTime(player.currentPosition)}/${formatTime(player.duration)}"
        }
    }

    override fun initObservers() {
        // 关闭
        binding.actionBarAudioPlayerAct.setLeftButtonClickListener { onBackPressedDispatcher.onBackPressed() }
        // 下载
        binding.actionBarAudioPlayerAct.setRightButtonClickListener { downloadAudio() }

        // Taps are ignored until the controller has connected; the command itself goes through the
        // ViewModel.
        binding.playLlAudioPlayerAct.setOnClickListener { // Must be player for commands below to work
            viewModel.mediaController?.let {
                viewModel.playCurrentAudio()
            }
        }
        binding.pauseLlAudioPlayerAct.setOnClickListener { // Must be player for commands below to work
            viewModel.mediaController?.let {
                viewModel.pauseCurrentAudio()
            }
        }

        // 设置按钮点击（秒）
        binding.exoFfwdAudioPlayerAct.setOnClickListener {
            // Offsets are in milliseconds, so each tap moves 15 s forward or back, clamped by
            // safeSeekPosition.
            seekBy(15000)
        }
        binding.exoRewAudioPlayerAct.setOnClickListener {
            seekBy(-15000)
        }
    }

    override fun loadData() {
    }

    private fun seekBy(offset: Long) {
        val controller = viewModel.mediaController ?: return
        wasPlayingBeforeSeek = controller.isPlaying
        isSeeking = true

        // 设置新位置
        val viewModel = this.viewModel
        val player = viewModel.mediaController ?: return
        // With an unknown duration only the lower bound applies, since Long.MAX_VALUE leaves the
        // upper end open.
        val duration = if (player.duration != C.TIME_UNSET) player.duration else Long.MAX_VALUE
        val position = safeSeekPosition(
            player.currentPosition,
            offset,
            duration
        )
        viewModel.mediaController?.seekTo(position.coerceAtLeast(DEFAULT_POSITION.toLong()))
    }

    // 计算 seek 后的位置
    private fun safeSeekPosition(
        currentPosition: Long,
        offset: Long,
        duration: Long
    ): Long {
        // Example: at 10,000 ms a -15,000 offset gives -5,000 and is clamped to 0; at 190,000 ms
        // of a 200,000 ms track, +15,000 gives 205,000 and is clamped to 200,000.
        return (currentPosition + offset)
            .coerceIn(DEFAULT_POSITION.toLong(), duration)  // 不小于 0，不大于总时长
    }

    /**
     * 更新播放/暂停按钮可见性
     */
    private fun updatePlayPauseVisibility(isPlaying: Boolean) {
        binding.run {
            // The spinner is hidden and exactly one of play or pause is shown; INVISIBLE keeps the
            // hidden button's layout space so the row does not shift.
            loadingLlAudioPlayerAct.setVisibility(View.GONE)
            // 播放中显示暂停按钮，暂停时显示播放按钮
            playLlAudioPlayerAct.setVisibility(if (isPlaying) View.INVISIBLE else View.VISIBLE)
            pauseLlAudioPlayerAct.setVisibility(if (!isPlaying) View.INVISIBLE else View.VISIBLE)
        }
    }

    /**
     * 显示加载占位符
     */
    private fun showLoading() {
        binding.run {
            loadingLlAudioPlayerAct.setVisibility(View.VISIBLE)
            // 加载中隐藏播放和暂停按钮
            playLlAudioPlayerAct.setVisibility(View.INVISIBLE)
            pauseLlAudioPlayerAct.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * 格式化时间（毫秒转为 mm:ss 或 hh:mm:ss）
     */
    private fun formatTime(timeMs: Long): String {
        // Negative or unset times display as 00:00.
        if (timeMs < 0 || timeMs == C.TIME_UNSET) return "00:00"

        // Example: 3,725,000 ms is 3,725 s, giving 1 h, 2 min and 5 s, so 01:02:05; 65,000 ms has
        // no hours and gives 01:05. Leftover milliseconds are dropped, so 1,999 ms shows as 00:01.
        val totalSeconds = timeMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.recordRotateViewAudioPlayerAct.release()

        // 移除播放器监听器
        playerListener?.let { listener ->
            viewModel.mediaController?.removeListener(listener)
        }
        playerListener = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first because loadArgsFromIntent reads the activity's intent
        // property.
        setIntent(intent)
        intent?.let {
            loadArgsFromIntent()
        }
    }

    override fun onPause() {
        super.onPause()
        // 当应用不在前台焦点时，停止旋转
        binding.recordRotateViewAudioPlayerAct.pauseRotation()
    }

    override fun onResume() {
        super.onResume()
        // 当应用重新获得焦点时，如果当前正在播放，恢复旋转
        val currentUi = viewModel.stateAdapter.value
        // Rotation resumes only if the ViewModel state says playback is on.
        if (currentUi.isPlaying) {
            binding.recordRotateViewAudioPlayerAct.startRotation()
        }
    }

    /**
     * 下载音频，使用共享的 ImageViewerViewModel
     */
    private val downloadViewModel: ImageViewerViewModel by viewModels()

    /**
     * Created lazily on the first download and reused for later ones.
     */
    internal val loadingDialog: LoadingDialog? by lazy {
        LoadingDialog.newInstance()
    }

    fun downloadAudio() {
        val audioArgs = viewModel.audioArgs
        if (audioArgs == null) {
            showToast("无法获取音频下载地址")
            return
        }

        // 获取音频 URL
        val audioUrl = audioArgs.audioUrl.takeIf { it.isNotBlank() }

        if (audioUrl == null) {
            showToast("无法获取音频下载地址")
            return
        }

        // 生成文件名
        val fileName = audioArgs.title?.takeIf { it.isNotBlank() }
            // 从 UI 状态获取标题
            ?: viewModel.stateAdapter.value.title.takeIf { it.isNotBlank() }
            // 如果都没有，使用默认名称 + 时间戳
            ?: "audio_${System.currentTimeMillis()}"

        // 清理文件名中的非法字符
        val sanitizedFileName = fileName.replace(Regex("[\\\\/:*?\"<>|]"), "_")
            .trim()
            .take(100) // 限制文件名长度

        // 从 URL 获取扩展名
        val extension = try {
            val uri = Uri.parse(audioUrl)

            // The extension is the path text after the last dot, lowercased, and must be one to
            // five characters; a path with no dot gives an empty string and falls back to mp3, and
            // a query string never counts because it is not part of the path.
            uri.path?.substringAfterLast('.', "")
                ?.lowercase()
                ?.takeIf { it.isNotBlank() && it.length <= 5 }
                ?: "mp3" // 默认扩展名
        } catch (e: Exception) {
            "mp3" // 解析失败时使用默认扩展名
        }

        // The name has \ / : * ? " < > | replaced by underscores, is trimmed and cut to 100
        // characters; for example the title Voice: note? with a path ending clip.M4A gives Voice_
        // note_.m4a.
        val finalFileName = "$sanitizedFileName.$extension"

        // 显示加载对话框
        loadingDialog?.show(supportFragmentManager, "")

        // 使用共享的 ImageViewerViewModel 下载
        lifecycleScope.launch {
            // The dialog is closed here only when downloadForAudio returns a non-null result;
            // failures arrive through downloadViewModel.error, whose observer closes it too.
            if (downloadViewModel.downloadForAudio(audioUrl, finalFileName) != null) loadingDialog?.dismiss()
        }
    }

    /** True while a restored position has not reached the player; the time bar then keeps its state. */
    var isPendingRestore = false

    companion object {
        /**
         * Lower bound in milliseconds for every seek made by the ±15 s buttons.
         */
        const val DEFAULT_POSITION = 0

        /** formatTime for the state collector, which formats on the activity's behalf. */
        @JvmStatic
        fun formatTime(activity: AudioPlayerActivity, timeMs: Long): String = activity.formatTime(timeMs)
    }
}
