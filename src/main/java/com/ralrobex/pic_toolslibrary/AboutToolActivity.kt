/*
 * Shows an about screen with a title bar and a fixed version label. Repeated taps on the image
 * copy the device's Android ID to the clipboard.
 */
package com.ralrobex.pic_toolslibrary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.TitleBarImageTextBinding

class AboutToolActivity : AppCompatActivity() {

    /**
     * Counts taps since the last copy and is reset after each copy, so copies happen on the tenth
     * tap, the twentieth, and so on.
     */
    private var clickCount = 0
    private var _binding: TitleBarImageTextBinding? = null

    /**
     * Valid only after onCreate inflates the binding, and reading it before then throws.
     */
    val binding: TitleBarImageTextBinding
        get() = _binding!!

    private fun onBackClicked(v: View) { finish() }
    private fun onVersionClicked(v: View) { copyDeviceId() }

    fun getDeviceId(context: Context): String? {
        var deviceId: String? = ""
        // Any failure is swallowed and the initial value is returned instead.
        try {
            deviceId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Throwable) { }
        return deviceId
    }

    // Every tenth tap copies the device ID to the clipboard
    fun copyDeviceId() {
        clickCount++
        if (clickCount >= 10) {
            clickCount = 0
            val did = getDeviceId(this)
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Label", did)
            clipboardManager.setPrimaryClip(clip)
            // The toast shows the copied value, which may be null or empty.
            Toast.makeText(this, "已复制到粘贴板：$did", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = TitleBarImageTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back closes only this screen.
        binding.titleBar.backButton.setOnClickListener(::onBackClicked)
        binding.titleBar.titleText.text = "关于我们"
        binding.secondTextView.text = "V1.0.0"
        binding.imageView.setOnClickListener(::onVersionClicked)
    }
}
