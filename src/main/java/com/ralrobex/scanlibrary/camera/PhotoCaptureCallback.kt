/*
 * CameraX save callback tied to one file and one camera activity. On success it hands that file's
 * absolute path to showRecognizedText; on error it shows a short toast with the exception message.
 */
package com.ralrobex.scanlibrary.camera

import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

/** 拍照保存后把图片路径交给识别；失败时提示 */
class PhotoCaptureCallback(
    private val photoFile: File,
    private val activity: NewMtCameraMaginActivity
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        activity.showRecognizedText(photoFile.absolutePath)
    }

    override fun onError(exception: ImageCaptureException) {
        Toast.makeText(activity, "拍照失败：" + exception.message, Toast.LENGTH_SHORT).show()
    }
}
