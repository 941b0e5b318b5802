/*
 * Captures 16 kHz mono 16-bit PCM from the microphone on an IO coroutine and republishes each
 * chunk read as a copied byte array on a shared flow. For each chunk it also computes the mean
 * absolute sample amplitude and publishes whether it exceeds a fixed threshold. Start and stop are
 * synchronized and bound to a session ID: only the session that started recording can stop it, and
 * a second start is refused while recording. Failures go to an error flow rather than being
 * thrown, except a failed buffer-size query at construction. Stop and failed starts free the
 * hardware effects and the recorder together.
 */
package app.speech

import android.media.AudioFormat
import android.util.Log
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 音频录制管理器
 * 负责录音设备的管理、音频采集和音量检测
 */
class AudioRecorderManager private constructor() {

    /**
     * Created by start and released and nulled by releaseEffects, so it is non-null only between a
     * start and the matching stop or failure.
     */
    private var audioRecord: AudioRecord? = null

    /** 录音协程任务 */
    internal var recordingJob: Job? = null

    /**
     * Written under the lock but read by the reader coroutine on another thread, which is why it
     * is volatile; the read loop runs while it is true.
     */
    @Volatile
    private var recording: Boolean = false

    /** 当前录音活跃的会话ID */
    @Volatile
    private var activeSessionId: String? = null

    /**
     * Queried once at construction, so its value is fixed for the singleton's lifetime and sets
     * the size of every read chunk.
     */
    private val bufferSize: Int = AudioRecord.getMinBufferSize(
        16000,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT
    ).also {
        // An error code here makes the constructor throw, so the throw reaches the caller of
        // getInstance.
        if (it == AudioRecord.ERROR || it == AudioRecord.ERROR_BAD_VALUE) {
            throw RuntimeException("无法获取 AudioRecord 缓冲区大小")
        }
    }

    /**
     * The three effects are created per recording and released by releaseEffects; any of them
     * stays null when unavailable or when creation fails.
     */
    private var noiseSuppressor: NoiseSuppressor? = null
    private var gainControl: AutomaticGainControl? = null
    private var echoCanceler: AcousticEchoCanceler? = null

    /**
     * With 64 extra slots and DROP_OLDEST, emit never suspends the reader; a collector more than
     * 64 chunks behind loses the oldest ones, and chunks emitted with no collector are lost.
     */
    private val _audioEvent =
        MutableSharedFlow<ByteArray>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * 录音中采集到的音频数据流
     */
    val audioEvent: SharedFlow<ByteArray> = _audioEvent.asSharedFlow()

    /**
     * Reflects only the most recently read chunk, so it can flip on every read.
     */
    private val _recordingState = MutableStateFlow(false)

    /**
     * 录音音量是否超过阈值的状态流，停止录音时重置为 false
     */
    val recordingState: StateFlow<Boolean> = _recordingState.asStateFlow()

    /**
     * Compared against the mean absolute sample value, which ranges from 0 to 32768.
     */
    private val threshold = 500

    /**
     * With no replay, tryEmit reaches only collectors already subscribed. The unlimited extra
     * buffer holds each message until those collectors take it.
     */
    private val _errorEvent = MutableSharedFlow<String>(extraBufferCapacity = Channel.UNLIMITED)

    /**
     * 录音错误消息流
     */
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    /**
     * Never cancelled here, so it outlives every recording; the supervisor job keeps one failed
     * reader from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 启动录音
     * @param sessionId 会话ID，用于标识录音绑定的会话，防止跨会话重入
     * @return 是否启动成功
     */
    @Synchronized
    fun start(sessionId: String): Boolean {
        // A start for the same session that is already recording also returns false, so callers
        // cannot tell the two refusals apart by the result.
        if (recording) {
            if (activeSessionId != sessionId) {
                Log.w("AudioRecorderManager", "会话 $activeSessionId 正在录音中，拒绝会话 $sessionId")
                return false
            }
            Log.w("AudioRecorderManager", "[$sessionId] 已经在录音中")
            return false
        }

        try {
            // 确保之前的录音资源已经完全释放
            releaseEffects()
            // The recorder buffer is twice the minimum; if the minimum were 1280 bytes, the buffer
            // would be 2560 while each read asks for 1280 bytes, 640 samples or 40 ms at 16 kHz.
            audioRecord =
                AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    16000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize * 2
                )

            // 验证 AudioRecord 初始化状态
            if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                Log.e("AudioRecorderManager", "AudioRecord 初始化失败")
                // Also releases and nulls the recorder that failed to initialize, not only the
                // effects.
                releaseEffects() // 清理已创建的资源
                _errorEvent.tryEmit("音频录制初始化失败")
                return false
            }

            // 在 audioRecord 初始化成功后再启用音频效果器
            enableEffects()

            // 启动录音
            audioRecord?.startRecording()
            // Set after startRecording but before the reader launches, because the read loop exits
            // at once when it is false.
            recording = true
            activeSessionId = sessionId

            // 在协程中读取音频数据
            recordingJob = scope.launch {
                val buffer = ByteArray(bufferSize)
                var readCount = 0
                var lastVolumeUpdateTime = 0L
                val volumeUpdateInterval = 5000L

                try {
                    while (recording) {
                        // Stop nulls the recorder through releaseEffects, so this check ends the
                        // loop if the field is cleared between iterations.
                        val record = audioRecord ?: break
                        val read = record.read(buffer, 0, buffer.size)
                        readCount++

                        // 首次读取或距上次记录超过间隔时更新时间点
                        val lastVoiceTime = System.currentTimeMillis()
                        val shouldUpdate = readCount == 1 ||
                                (lastVoiceTime - lastVolumeUpdateTime) >= volumeUpdateInterval

                        // Either error code ends the reader coroutine after one message; the
                        // unlimited error buffer means tryEmit does not fail here.
                        if (read == AudioRecord.ERROR_INVALID_OPERATION) {
                            _errorEvent.tryEmit("录音错误: 无效操作")
                            break
                        } else if (read == AudioRecord.ERROR_BAD_VALUE) {
                            _errorEvent.tryEmit("录音错误: 无效值")
                            break
                        } else if (read > 0) {
                            // 复制有效数据，避免buffer引用问题
                            val dataCopy = buffer.copyOf(read)

                            // 缓冲区满时丢弃最旧的数据
                            _audioEvent.emit(dataCopy)

                            // 计算平均音量
                            var sumVolume = 0L
                            var count = 0

                            // 小端编码：低字节在前，高字节在后
                            for (i in 0 until dataCopy.size - 1 step 2) {
                                // Masking with 0xFF undoes sign extension of the bytes; for bytes
                                // 0x30 then 0xF8 the sum is 0xF830 = 63536, which the next step
                                // turns into -2000.
                                val low = dataCopy[i].toInt() and 0xFF
                                val high = dataCopy[i + 1].toInt() and 0xFF
                                var value = (high shl 8) or low
                                if (value > 32767) {
                                    value -= 65536
                                }
                                // Absolute value, so a loud negative swing counts the same as a
                                // positive one.
                                sumVolume += Math.abs(value)
                                count++
                            }

                            // Integer mean over whole samples; with an odd read length the last
                            // byte has no partner and is skipped, and a 1-byte read gives count 0
                            // and volume 0.
                            val avgVolume = if (count > 0) (sumVolume / count).toInt() else 0
                            val isSpeaking = avgVolume > threshold

                            _recordingState.value = isSpeaking
                        } else {
                            // 如果没有读取到数据，稍微延时下，避免CPU空转
                            delay(10L)
                        }

                        if (shouldUpdate) {
                            lastVolumeUpdateTime = lastVoiceTime
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation from stop is expected and is not reported as an error.
                    if (e !is CancellationException) {
                        val errorMsg = "录音过程中出错: ${e.message}"
                        Log.e("AudioRecorderManager", errorMsg, e)
                        _errorEvent.tryEmit("录音错误: ${e.message}")
                    }
                }
            }

            Log.i("AudioRecorderManager", "[$sessionId] 开始录音")
            return true

        } catch (e: Exception) {
            val errorMsg = "启动录音失败: ${e.message}"
            Log.e("AudioRecorderManager", errorMsg, e)
            _errorEvent.tryEmit("启动录音失败: ${e.message}")
            releaseEffects()  // 确保资源被释放
            return false
        }
    }

    /**
     * 停止录音
     * @param sessionId 会话ID，用于标识录音绑定的会话
     */
    @Synchronized
    fun stop(sessionId: String) {
        // Stopping when idle is a no-op, so repeated stops are harmless.
        if (!recording) return

        // 验证会话ID匹配
        if (activeSessionId != sessionId) {
            // A stop from a different session leaves the current recording running untouched.
            Log.w("AudioRecorderManager", "会话 $sessionId 尝试停止录音，但当前活跃会话是 $activeSessionId")
            return
        }

        // 1. 先停止录音（阻止新数据进入）
        recording = false

        // 2. 取消协程任务
        recordingJob?.cancel()
        recordingJob = null

        // 3. 停止AudioRecord
        try {
            // A failing stop is only logged, so the state reset and resource release below still
            // run.
            audioRecord?.stop()
        } catch (e: Exception) {
            Log.e("AudioRecorderManager", "[$sessionId] 停止录音失败: ${e.message}", e)
        }

        // Clears the speaking flag, since the reader no longer updates it once cancelled.
        _recordingState.value = false
        activeSessionId = null
        // Frees the recorder itself as well as the effects, so the next start builds a new
        // AudioRecord.
        releaseEffects()

        Log.i("AudioRecorderManager", "[$sessionId] 停止录音")
    }

    /**
     * 启用音频效果
     */
    private fun enableEffects() {
        val sessionId = audioRecord?.audioSessionId ?: return
        // An error code in place of a session ID means no effect can attach, so the recorder runs
        // without them.
        if (sessionId == AudioRecord.ERROR_BAD_VALUE) return

        // Each effect is tried on its own, so one that throws or returns null does not stop the
        // others from being enabled.
        if (NoiseSuppressor.isAvailable()) {
            try {
                val suppressor = NoiseSuppressor.create(sessionId)
                suppressor?.enabled = true
                noiseSuppressor = suppressor
            } catch (e: Exception) {
                Log.w("AudioRecorderManager", "启用噪声抑制失败: ${e.message}")
            }
        }

        if (AutomaticGainControl.isAvailable()) {
            try {
                val control = AutomaticGainControl.create(sessionId)
                control?.enabled = true
                gainControl = control
                if (control != null) {
                    Log.i("AudioRecorderManager", "自动增益控制已启用")
                }
            } catch (e: Exception) {
                Log.w("AudioRecorderManager", "启用自动增益控制失败: ${e.message}")
            }
        }

        if (AcousticEchoCanceler.isAvailable()) {
            try {
                val canceler = AcousticEchoCanceler.create(sessionId)
                canceler?.enabled = true
                echoCanceler = canceler
            } catch (e: Exception) {
                Log.w("AudioRecorderManager", "启用回声消除失败: ${e.message}")
            }
        }
    }

    /**
     * 释放音频效果和AudioRecord资源
     */
    private fun releaseEffects() {
        // Each release has its own try so one failure does not skip the rest; a field is nulled
        // only if its release returns normally.
        try {
            noiseSuppressor?.release()
            noiseSuppressor = null
        } catch (e: Exception) {
            Log.w("AudioRecorderManager", "释放噪声抑制器失败: ${e.message}")
        }
        
        try {
            gainControl?.release()
            gainControl = null
        } catch (e: Exception) {
            Log.w("AudioRecorderManager", "释放自动增益控制器失败: ${e.message}")
        }
        
        try {
            echoCanceler?.release()
            echoCanceler = null
        } catch (e: Exception) {
            Log.w("AudioRecorderManager", "释放回声消除器失败: ${e.message}")
        }
        
        // 释放AudioRecord资源
        try {
            audioRecord?.release()
            audioRecord = null
        } catch (e: Exception) {
            Log.e("AudioRecorderManager", "释放 AudioRecord 失败: ${e.message}")
        }
    }
    
    companion object {
        private var instance: AudioRecorderManager? = null

        /**
         * Locks on the companion so concurrent first calls still create just one instance, which
         * the private constructor makes the only way to obtain one.
         */
        fun getInstance(): AudioRecorderManager = synchronized(this) {
            if (instance == null) {
                instance = AudioRecorderManager()
            }
            instance!!
        }
    }
}
