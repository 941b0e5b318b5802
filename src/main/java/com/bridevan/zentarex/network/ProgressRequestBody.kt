/*
 * Wraps an OkHttp request body so the bytes passing through writeTo are counted by a forwarding
 * sink and reported as whole-percent progress. The total comes from knownFileSize when it is
 * positive, otherwise from the delegate's length. Without a usable total, the delegate writes
 * straight to the sink and no callback fires.
 */
package com.bridevan.zentarex.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * 包装 RequestBody 以追踪上传进度
 *
 * 此类用于在文件上传过程中追踪和报告进度
 *
 * @param delegate 原始请求体
 * @param knownFileSize 已知的总字节数，不大于 0 时使用 delegate 的 contentLength
 * @param onProgress 进度回调，参数为已写入字节数和总字节数
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val knownFileSize: Long = -1L,
    private val onProgress: (Long, Long) -> Unit
) : RequestBody() {
    
    override fun contentType(): MediaType? = delegate.contentType()
    
    /**
     * Any exception from the delegate becomes -1, which writeTo treats as an unknown size.
     */
    override fun contentLength(): Long = runCatching { delegate.contentLength() }.getOrDefault(-1L)
    
    override fun isOneShot(): Boolean = true
    
    override fun writeTo(sink: BufferedSink) {
        val totalBytes = knownFileSize.takeIf { it > 0 } ?: contentLength()
        if (totalBytes <= 0) {
            delegate.writeTo(sink)
            return
        }

        val bufferedSink = object : ForwardingSink(sink) {
            private var bytesWritten: Long = 0
            private var lastPercent: Int = -1

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount

                // Integer percent of the total; for example, 1500 of 2000 bytes gives 75.
                val percent = (bytesWritten * 100 / totalBytes).toInt()
                // The flag is an instance field, so once a pass reaches 100 it stays set for later
                // writeTo calls on this body.
                if (!progressUnlocked && percent >= 100) {
                    progressUnlocked = true
                }
                if (!progressUnlocked) return
                if (percent != lastPercent || bytesWritten >= totalBytes) {
                    lastPercent = percent
                    if (percent != 100) {
                        onProgress(bytesWritten, totalBytes)
                    }
                }
            }
        }.buffer()

        delegate.writeTo(bufferedSink)
        // The buffered wrapper holds bytes until it is flushed, so without this flush the tail
        // would neither reach the sink nor be counted.
        bufferedSink.flush()
    }

    // 首次写满 100% 之后才开始回调进度
    @Volatile
    private var progressUnlocked = false
}
