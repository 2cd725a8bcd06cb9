/*
 * Runs a full-screen barcode scanner by passing the activity's lifecycle, key and permission
 * events to a ZXing CaptureManager tied to the layout's DecoratedBarcodeView. onCreate must
 * inflate the layout, build the manager, load the intent's options and start decoding, in that
 * order. The other overrides then forward each event to the manager.
 */
package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.hippo.tools.box.R

class CaptureScanActivity : AppCompatActivity() {

    private lateinit var barcodeView: DecoratedBarcodeView
    private lateinit var barcodeManager: CaptureManager

    private fun setupBarcodeView(): DecoratedBarcodeView {
        setContentView(R.layout.activity_capture_scan)
        return findViewById(R.id.barcodeScanner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcodeView = setupBarcodeView()
        barcodeManager = CaptureManager(this, barcodeView)
        // Reads the scan options from the launching intent and restores any saved state, so it
        // must come before decode().
        barcodeManager.initializeFromIntent(intent, savedInstanceState)
        barcodeManager.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lateinit manager is set in onCreate, so this assumes onCreate finished normally.
        barcodeManager.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    { return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event) }

    override fun onPause() {
        super.onPause()
        barcodeManager.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        barcodeManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        barcodeManager.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        barcodeManager.onSaveInstanceState(outState)
    }
}
