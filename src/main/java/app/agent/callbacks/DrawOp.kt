package app.agent.callbacks

import app.speech.OutputKind
import app.speech.ResultReporter
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.ui.agent.ImageRecognitionActivity
import com.bridevan.zentarex.ui.agent.SelectImageActivity
import java.io.File

/**
 * Receives a picked image. Kind 0 lists it on ImageRecognitionActivity as an image attachment and
 * uploads it behind the uploading dialog; kind 1 hands its path to SelectImageActivity.
 */
class DrawOp(private val kind: Int, private val target: Any) : ResultReporter {

    override fun onResult(file: File, outputKind: OutputKind) {
        when (kind) {
            0 -> {
                val activity = target as ImageRecognitionActivity
                activity.imageList.add(UploadFileResultData(localPath = file.absolutePath, cardType = 1))
                activity.uploadingDialog.show(activity.supportFragmentManager, "")
                activity.viewModel.uploadFile(activity.imageList.lastIndex, file.absolutePath)
            }
            else -> SelectImageActivity.onImageSelected(target as SelectImageActivity, file.absolutePath)
        }
    }
}
