/*
 * Runs a full-screen camera screen that previews, captures and sends a result string to one of
 * several recognition or image-processing requests, chosen by the integer viewFromType in the
 * launching intent. onCreate reads that type, wires the LiveData observers and sets up the screen.
 * It then either binds the camera or first asks for camera and storage permission. bindCamera
 * rebuilds the preview, capture and analysis use cases whenever the camera or flash mode changes,
 * then reinstalls tap to focus. A capture goes to PhotoCaptureCallback, and showRecognizedText
 * feeds a string into recognizeImage; the request's outcome returns through the observers as a
 * toast, a result dialog or a details screen.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.Toast
import album.AlbumActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import app.ui.BooleanPreferenceProperty
import dialog.ImageResultDialog
import dialog.LoadingDialog
import gesture.PreviewTouchListener
import imageutil.ImageFileUtils
import imageutil.YuvToRgbConverter
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import app.ocr.ApiConfig
import app.ocr.OcrViewModel

class NewMtCameraMaginActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "NewMtCameraMaginActivity"
        /**
         * Only this request code is handled in onRequestPermissionsResult; results for other codes
         * are passed to the superclass and otherwise ignored.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 10
        /**
         * Both entries must be granted for hasCameraPermissions to return true; a camera grant
         * alone is not enough.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Puts the mode under the extra key viewFromType; a missing extra is read back as 0 in
         * onCreate, which leads to the token and recognizeBaike path.
         */
        fun start(context: Context, viewFromType: Int) {
            context.startActivity(Intent(context, NewMtCameraMaginActivity::class.java).putExtra("viewFromType", viewFromType))
        }
    }

    /**
     * Delegated to BooleanPreferenceProperty under the key ISHASCAMERAPERMISS and set to true once
     * the permission dialog returns, whatever the outcome; while true, onCreate no longer asks and
     * closes the screen if permissions are still missing.
     */
    private var hasGetPermission: Boolean by BooleanPreferenceProperty("ISHASCAMERAPERMISS", false)
    private lateinit var cameraExecutor: ExecutorService
    private var isAnalyzing: Boolean = false
    /**
     * Allocated from the first analysed frame's width and height and reused for every later frame,
     * so frames are expected to keep that size.
     */
    private lateinit var bitmapBuffer: Bitmap
    private lateinit var converter: YuvToRgbConverter
    /**
     * Rotation of the first analysed frame, recorded only once, together with the buffer.
     */
    private var rotation = 0
    private var loadingDialog: LoadingDialog? = null
    private var viewModel: OcrViewModel? = null
    private var tokenBean: DiscernTokenBean? = null
    private var viewFromType: Int = 0
    private var imageCapture: ImageCapture? = null
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    private var focusImageView: FocusImageView? = null
    /**
     * The flash button cycles this through OFF, ON, AUTO and back to OFF; it takes effect only
     * when bindCamera builds a new ImageCapture.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var zoomSeekBar: SeekBar? = null
    private var brightnessSeekBar: SeekBar? = null
    private var previewView: PreviewView? = null
    private var albumButton: ImageButton? = null
    /**
     * Last string given to showRecognizedText; it is reused as the text in the result dialog and
     * on the details screen.
     */
    private var recognizedText = ""

    // 检查所有权限是否已授予
    private fun hasCameraPermissions(): Boolean {
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(baseContext, it) == PERMISSION_GRANTED
        }
    }

    private fun setStatusBarTransparent() {
        // 对于 Android 5.0 (API 21) 及以上设备
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Lays content out behind the status bar while keeping insets stable, so the
                // preview can reach the top edge.
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // The window must paint the system bar backgrounds itself for the transparent
                // statusBarColor below to apply.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError", "WrongViewCast", "UnsafeOptInUsageError")
    private fun processImage(image: ImageProxy) {
        // Initialize bitmap buffer if needed
        if (!::bitmapBuffer.isInitialized) {
            // Runs only for the first frame, because the buffer stays initialized from then on.
            rotation = image.imageInfo.rotationDegrees
            Log.d("测试","方向："+rotation)
            bitmapBuffer = Bitmap.createBitmap(
                image.width, image.height, Bitmap.Config.ARGB_8888
            )
        }

        // Convert image to bitmap using our buffer
        image.use {
            // use closes the proxy after conversion, which lets the analyzer deliver the next
            // frame; the non-null assertion throws if the proxy carries no media image.
            converter.yuvToRgb(image.image!!, bitmapBuffer)
        }

        // Position and size the prediction box
        val params = findViewById<View>(R.id.box_prediction).layoutParams as ViewGroup.MarginLayoutParams
        // Fixed values written straight into the box's current layout params.
        params.topMargin = 20
        params.leftMargin = 30
        params.width = 400
        params.height = 500

    }

    private fun setupTapToFocus() {
        val gestureDetector = PreviewTouchListener(this)
        gestureDetector.setCallback(object : PreviewTouchListener.Callback {
            override fun onLongPress(x: Float, y: Float) {
            }

            @SuppressLint("LongLogTag")
            override fun onTap(x: Float, y: Float) {
                Log.d(TAG, "单击")
                // The factory maps view coordinates to camera coordinates, so the raw touch
                // position on previewView is used as is.
                val factory = previewView?.meteringPointFactory
                val action = FocusMeteringAction.Builder(
                    factory?.createPoint(x, y)!!,
                    FocusMeteringAction.FLAG_AF
                ).run {
                    // The focus and metering region is cancelled 3 seconds after it is set.
                    setAutoCancelDuration(3, TimeUnit.SECONDS)
                    build()
                }

                // The indicator is drawn at the touch point before the camera answers.
                focusImageView!!.startFocus(Point(x.toInt(), y.toInt()))
                val future = cameraControl!!.startFocusAndMetering(action)
                // The listener fires only after the future completes, so get() does not block. It
                // runs on the main thread so the indicator can be updated, and a cancelled or
                // failed request lands in the catch, where it is only logged.
                future.addListener({
                    try {
                        val result = future.get()
                        if (result.isFocusSuccessful) {
                            focusImageView!!.onFocusSuccess()
                        } else {
                            focusImageView!!.onFocusFailed()
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, e.toString())
                    }
                }, ContextCompat.getMainExecutor(this@NewMtCameraMaginActivity))
            }

            override fun onZoom(delta: Float) {
            }

            override fun onDoubleTap(x: Float, y: Float) {}
        })

        // 在预览视图上处理触摸事件
        previewView?.setOnTouchListener(gestureDetector)
    }

    private fun observeViewModel() {
        // Created before any observer or request, so showRecognizedText and the observers always
        // have a dialog to show or dismiss.
        loadingDialog = LoadingDialog(this, R.style.DialogFullscreen)
        viewModel = ViewModelProviders.of(this).get(OcrViewModel::class.java)
        viewModel?.message?.observe(this) { message ->
            loadingDialog?.dismiss()
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        // 观测风景去噪
        viewModel?.landscape?.observe(this) {
            Log.d("HttpManager", "风景去噪》》$it")
            loadingDialog?.dismiss()
            // A missing list is reported as a failure; otherwise only the first entry is shown,
            // paired with the text from showRecognizedText.
            if (it.media_info_list == null) {
                Toast.makeText(this, "获取信息失败", Toast.LENGTH_SHORT).show()
                return@observe
            }
            val mediaInfo = it.media_info_list[0]
            val dialog = ImageResultDialog(this, R.style.DialogFullscreen)
            dialog.setData(
                recognizedText,
                mediaInfo.media_data
            )
            dialog.show()
        }
        // Kept for the else branch of recognizeImage; a request sent before the token arrives
        // passes null.
        viewModel?.token?.observe(this) { tokenBean = it }
        viewModel?.discernList?.observe(this) {
            loadingDialog?.dismiss()
            BodyScanDetailsActivity.start(this, it, recognizedText)
        }
        // The token is fetched only for types that reach the else branch of recognizeImage, such
        // as 0 or 12. Types 1 to 11 go to their own requests without it. A negative type also
        // reaches that branch but gets no token.
        if (viewFromType == 0 || viewFromType > 11) {
            viewModel?.requestAccessToken(ApiConfig.API_KEY, ApiConfig.SECRET_KEY)
        }
    }

    private fun setupListeners() {
        findViewById<View>(R.id.closeButton)?.setOnClickListener {
            finish()
        }
        // 初始化亮度SeekBar
        brightnessSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress onto the window brightness scale: 255 gives 1.0 and 127 gives
                // about 0.498.
                val brightness = (progress / 255.0).toFloat()
                setScreenBrightness(brightness)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 初始化缩放SeekBar
        zoomSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("LongLogTag")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Linear zoom takes 0 to 1, so progress 50 gives 0.5; nothing changes until
                // bindCamera has stored cameraControl.
                val current = (progress / 100.0).toFloat()
                Log.e(TAG, "onProgressChanged: progress:$progress, current:$current, mCameraControl: ${cameraControl}")
                cameraControl?.setLinearZoom(current)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        findViewById<ImageButton>(R.id.captureButton).setOnClickListener { takePhoto() }
        findViewById<ImageButton>(R.id.switchCameraButton).setOnClickListener {
            // The selector is read only when use cases are bound, so switching requires a rebind.
            cameraSelector =
                if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) CameraSelector.DEFAULT_BACK_CAMERA
                else CameraSelector.DEFAULT_FRONT_CAMERA
            bindCamera()
        }
        albumButton?.setOnClickListener {
            startActivity(Intent(this, AlbumActivity::class.java))
        }
        findViewById<ImageButton>(R.id.flashButton).setOnClickListener {
            // Each press moves to the next mode, updates the icon and rebinds, since ImageCapture
            // receives the flash mode only when it is built.
            when (flashMode) {
                ImageCapture.FLASH_MODE_AUTO -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                    findViewById<ImageButton>(R.id.flashButton).setImageResource(R.drawable.ic_flash_off)
                }

                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                    findViewById<ImageButton>(R.id.flashButton).setImageResource(R.drawable.ic_flash_auto)
                }

                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                    findViewById<ImageButton>(R.id.flashButton).setImageResource(R.drawable.ic_flash_on)
                }
            }
            bindCamera()
        }
    }

    private fun setScreenBrightness(brightness: Float) {
        val window = window
        // The attributes are read, changed and assigned back, because the window applies new
        // brightness only on assignment; only this window is affected.
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness
        window.attributes = layoutParams
    }

    @SuppressLint("LongLogTag")
    private fun bindCamera() {
        // The provider arrives asynchronously, and the listener is posted to the main thread, so
        // all the use case setup below runs after the current call returns.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // 获取相机提供器
            val cameraProvider = cameraProviderFuture.get()
            // 构建预览用例
            val preview = Preview.Builder()
                .build().apply {
                    setSurfaceProvider(previewView?.surfaceProvider)
                }
            // Rebuilt on every bind so the current flashMode applies; takePhoto always uses the
            // latest instance.
            imageCapture = ImageCapture.Builder().setFlashMode(flashMode).setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()

            val imageAnalyzer = ImageAnalysis.Builder()
                .setTargetAspectRatio(0)
                .setBackpressureStrategy(0)
                .build()
                .apply {
                    // Frames are handled on the main thread, and each frame that is skipped is
                    // closed, because an unclosed frame stops further delivery.
                    setAnalyzer(ContextCompat.getMainExecutor(this@NewMtCameraMaginActivity)) { image ->
                        if (isAnalyzing) {
                            processImage(image)
                        } else {
                            image.close()
                        }
                    }
                }

            // 绑定用例之前解绑所有
            try {
                // Clears any earlier binding so that a camera or flash change replaces the old use
                // cases instead of adding to them.
                cameraProvider.unbindAll()
                // 绑定用例
                val camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture, imageAnalyzer
                )
                // Stored for zoom and tap to focus; if binding throws, these assignments and
                // setupTapToFocus are skipped and only a log entry remains.
                cameraControl = camera.cameraControl
                cameraInfo = camera.cameraInfo

                setupTapToFocus()
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        // Returns early until the first bind has created the capture use case.
        imageCapture ?: return
        // The file goes to the public DCIM/Camera directory, named with a millisecond timestamp.
        val outputDirectory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        ).toString() + File.separator + "Camera"
        val photoFile = File(
            outputDirectory, "${System.currentTimeMillis()}.png"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The outcome is delivered on the main thread to PhotoCaptureCallback, which receives both
        // the file and this activity.
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            PhotoCaptureCallback(photoFile, this)
        )
    }

    /**
     * Stores the string first so the observer that fires later can show it, then shows the loading
     * dialog that those observers dismiss.
     */
    fun showRecognizedText(result: String) {
        recognizedText = result
        loadingDialog?.show()
        recognizeImage(result)
    }

    private fun recognizeImage(image: String) {
        // Null or empty input ends the loading state at once with a toast and sends no request.
        if (TextUtils.isEmpty(image)) {
            ToastUtils.showShort("识别异常，请稍后重试。")
            loadingDialog?.dismiss()
            return
        }
        // Types 1 to 11 each select one request; any other value calls recognizeBaike with the
        // stored token and passes the type along.
        when (viewFromType) {
            1 -> {
                viewModel?.sendMediaVersion1(image)
            }

            2 -> {
                viewModel?.sendMediaVersion(image)
            }

            3 -> {
                viewModel?.sendBeautyMedia(image)
            }

            4 -> {
                viewModel?.sendStyleTransfer(image)
            }

            5 -> {
                viewModel?.sendMediaBeautyFilter(image)
            }

            6 -> {
                viewModel?.sendMediaOct2(image)
            }

            7 -> {
                viewModel?.sendMediaDefault(image)
            }

            8 -> {
                viewModel?.sendMedia(image)
            }

            9 -> {
                viewModel?.sendMediaOct3(image)
            }

            10 -> {
                viewModel?.sendMediaStyle(image)
            }

            11 -> {
                viewModel?.sendMediaJpg(image)
            }

            else -> {
                viewModel?.recognizeBaike(tokenBean?.access_token, image, viewFromType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mt)
        // Read before observeViewModel, because it decides whether a token is requested.
        viewFromType = intent.getIntExtra("viewFromType", 0)
        observeViewModel()
        setStatusBarTransparent()
        zoomSeekBar = findViewById(R.id.zoomSeekBar)
        brightnessSeekBar = findViewById(R.id.brightnessSeekBar)
        previewView = findViewById(R.id.previewView)
        zoomSeekBar?.setProgress(0)
        setScreenBrightness(0.5f)
        // Matches the 0.5 brightness set above: 0.5 × 255 = 127.5, truncated to 127.
        brightnessSeekBar?.setProgress((0.5f * 255.0).toInt())
        // 检查所有必要权限
        focusImageView = findViewById(R.id.focusImageView)
        // If both permissions are present, the camera binds right away. If any is missing and none
        // was ever requested, the system dialog is shown. If still missing after an earlier
        // request, the screen closes with a toast.
        if (hasCameraPermissions()) {
            // 权限已授予，启动相机
            bindCamera()
        } else if (!hasGetPermission) {
            // 请求缺失的权限
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_CAMERA_PERMISSION
            )
        } else {
            Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
            finish()
        }

        cameraExecutor = Executors.newSingleThreadExecutor()
        // Created after bindCamera is called but before its posted listener runs, so the converter
        // exists before any frame can be analysed.
        converter = YuvToRgbConverter(this)
        albumButton = findViewById<ImageButton>(R.id.albumButton)
        // Runs last because the listeners use zoomSeekBar, brightnessSeekBar and albumButton,
        // which are assigned above.
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // 标记已请求过权限（无论结果如何）
            hasGetPermission = true

            if (hasCameraPermissions()) {
                // 权限授予成功，启动相机
                bindCamera()
            } else {
                Toast.makeText(this, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the last entry from the app's pictures folder as a circle on the album button,
        // falling back to ic_album when the list is empty. albumButton is set in onCreate, which
        // runs before onResume, so the assertion holds.
        val photoList = ImageFileUtils.listImages(PathUtils.getExternalAppPicturesPath())
        val drawableTypeRequestBuilder = if (photoList.isNotEmpty()) {
            Glide.with(this)
                .load(photoList[photoList.size - 1])
        } else {
            Glide.with(this).load(
                R.drawable.ic_album
            )
        }
        drawableTypeRequestBuilder.apply(RequestOptions.circleCropTransform())
            .into(albumButton!!)
    }
}
