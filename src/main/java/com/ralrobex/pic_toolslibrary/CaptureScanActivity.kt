package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.e_2
import toolres.LayoutIds
import toolres.ResourceIds

class CaptureScanActivity : AppCompatActivity() {

    private lateinit var barcodeView: DecoratedBarcodeView
    private lateinit var barcodeManager: e_2

    private fun setupBarcodeView(): DecoratedBarcodeView {
        setContentView(LayoutIds.activityCaptureScan)
        return findViewById(ResourceIds.barcodeScanner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcodeView = setupBarcodeView()
        barcodeManager = e_2(this, barcodeView)
        barcodeManager.p(intent, savedInstanceState)
        barcodeManager.l()
    }

    override fun onDestroy() {
        super.onDestroy()
        barcodeManager.u()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    { return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event) }

    override fun onPause() {
        super.onPause()
        barcodeManager.v()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        barcodeManager.w(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        barcodeManager.x()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        barcodeManager.y(outState)
    }
}
