/*
 * Lets a Fragment or ComponentActivity pick an image, take a photo or open a document, and reports
 * the outcome through a ResultReporter. init2 must run first: it stores the UploadRequest, creates
 * the cache directory and registers three result launchers, and the public pickers throw through
 * ensureInitialized until it has run. Each picker stores its callback in one shared field, so a
 * later call replaces the earlier reporter. Picked Uris are copied into the cache on the lifecycle
 * scope; a camera shot is written straight to a temp file, and that File is handed back.
 */
package app.speech

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.AppFlags
import app.permission.PermissionCache
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class MediaChooserHelper(
    val context: Context,
    val lifecycleOwner: LifecycleOwner
) {
    /**
     * Shared by all pickers; reset and each new picker call overwrite it, and a result that
     * arrives later goes to whichever reporter is current.
     */
    @JvmField internal var callback: ResultReporter? = null
    internal var cfg: UploadRequest? = null
    /**
     * Set only at the end of init2, so an exception for an unsupported owner leaves it false.
     */
    private var initialized = false

    // ActivityResult Launchers
    private lateinit var selectImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var takePictureLauncher: ActivityResultLauncher<Intent>
    private lateinit var filePickerLauncher: ActivityResultLauncher<Array<String>>

    // 拍照相关
    private var cameraOutputFile: File? = null

    private fun ensureInitialized() {
        // Both checks are needed because init2 sets cfg before it registers the launchers and may
        // throw partway through.
        if (!initialized || cfg == null) {
            throw IllegalStateException("MediaChooserHelper 未初始化，请先调用 init() 方法")
        }
    }

    /**
     * 重置状态
     */
    fun reset() {
        // Clears only the callback and the camera file; cfg and the launchers are kept, so the
        // pickers still work without calling init2 again.
        callback = null
        cameraOutputFile = null
    }

    /**
     * 创建图片文件
     */
    fun createImageFile(): File {
        // createTempFile adds a unique suffix to the IMAGE_date_ prefix, so photos taken on the
        // same day get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val imageFileName = "IMAGE_${timeStamp}_"
        return File.createTempFile(imageFileName, ".jpg", cfg!!.cacheDir)
    }

    /**
     * 处理拍照结果
     */
    fun onCameraResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val file = cameraOutputFile
            // A RESULT_OK with no file or no callback goes to the error branch; if callback is
            // null, the safe call reports nothing.
            if (file != null && callback != null) {
                callback?.onFileResult(file, OutputKind.CAMERA)
            } else {
                callback?.onError("拍照失败：文件不存在")
            }
        } else {
            // Any result other than RESULT_OK deletes the reserved temp file before reporting a
            // cancellation.
            cameraOutputFile?.delete()
            cameraOutputFile = null
            callback?.onCancelled()
        }
    }

    /**
     * 处理文件选择结果
     */
    fun onPickResult(resultCode: Int, uri: Uri?) {
        if (resultCode == Activity.RESULT_OK && uri != null) {
            // The copy suspends, so it runs in the owner's lifecycle scope and is cancelled when
            // that scope is destroyed.
            lifecycleOwner.lifecycleScope.launch {
                copyUriToFile(uri)
            }
        } else {
            callback?.onCancelled()
        }
    }

    /**
     * Launchers are registered here, and the Activity Result API requires registration before the
     * owner reaches STARTED, so call this early.
     */
    fun init2(request: UploadRequest) {
        cfg = request
        if (request.cacheDir != null && !request.cacheDir!!.exists()) {
            request.cacheDir!!.mkdirs()
        }
        // 根据 lifecycleOwner 类型决定注册方式
        when (lifecycleOwner) {
            is Fragment -> {
                // Fragment 使用 registerForActivityResult
                selectImageLauncher = lifecycleOwner.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    onPickResult(result.resultCode, result.data?.data)
                }

                takePictureLauncher = lifecycleOwner.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    onCameraResult(result.resultCode)
                }

                // OpenDocument returns only a Uri, so a null Uri is passed with RESULT_OK, and
                // onPickResult treats it as a cancellation.
                filePickerLauncher = lifecycleOwner.registerForActivityResult(
                    ActivityResultContracts.OpenDocument()
                ) { uri: Uri? ->
                    onPickResult(Activity.RESULT_OK, uri)
                }
            }

            is ComponentActivity -> {
                // Activity 直接使用
                selectImageLauncher = lifecycleOwner.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    onPickResult(result.resultCode, result.data?.data)
                }

                takePictureLauncher = lifecycleOwner.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    onCameraResult(result.resultCode)
                }

                filePickerLauncher = lifecycleOwner.registerForActivityResult(
                    ActivityResultContracts.OpenDocument()
                ) { uri: Uri? ->
                    onPickResult(Activity.RESULT_OK, uri)
                }
            }

            else -> {
                throw IllegalArgumentException("lifecycleOwner 必须是 Fragment 或 ComponentActivity")
            }
        }
        initialized = true
    }

    /**
     * 选择图片
     */
    fun selectImage(callback: ResultReporter) {
        ensureInitialized()
        this.callback = callback
        // ACTION_PICK returns the chosen item's Uri in the result data, and onPickResult copies it
        // like any other file.
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        selectImageLauncher.launch(intent)
    }

    /**
     * 启动相机
     */
    fun launchCamera(callback: ResultReporter) {
        ensureInitialized()
        this.callback = callback
        requestCameraPermissionAndLaunch()
    }

    private fun requestCameraPermissionAndLaunch() {
        val activity = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.requireActivity()
            is ComponentActivity -> lifecycleOwner
            else -> null
        }

        // An owner of another type returns without reporting, so the stored callback is never
        // called.
        if (activity == null) {
            return
        }

        // 相机权限对象按名称缓存复用
        var permission = PermissionCache.cache.get("android.permission.CAMERA") as IPermission?
        if (permission == null) {
            permission = StandardDangerousPermission("android.permission.CAMERA", null, 23)
            PermissionCache.cache.put("android.permission.CAMERA", permission)
        }

        XXPermissions.with(activity).permission(permission).request(
            SmartAppConfig(
                onGranted = {
                    try {
                        // The file is created only after permission is granted; if creation fails,
                        // an error is reported and the camera is not launched.
                        cameraOutputFile = createImageFile()
                    } catch (e: IOException) {
                        callback?.onError("无法创建图片文件")
                        cameraOutputFile = null
                        return@SmartAppConfig
                    }

                    val photoUri = FileProvider.getUriForFile(
                        activity,
                        AppFlags.FILE_PROVIDER_AUTHORITY,
                        cameraOutputFile!!
                    )

                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        // The camera app writes to this FileProvider Uri, and the flags let it
                        // read and write that Uri.
                        putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }

                    takePictureLauncher.launch(intent)
                },
                onDenied = {
                    callback?.onError("拍照功能需要相机权限")
                }
            )
        )
    }

    /**
     * 选择文件
     * @param mimeTypes 可选的MIME类型过滤，如果为null则使用配置中的类型
     */
    fun pickFile(callback: ResultReporter, mimeTypes: Array<String>? = null) {
        ensureInitialized()
        this.callback = callback
        val types = mimeTypes ?: cfg?.mimeTypes ?: arrayOf("*/*")
        filePickerLauncher.launch(types.clone())
    }

}
