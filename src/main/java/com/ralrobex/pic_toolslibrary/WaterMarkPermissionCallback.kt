package com.ralrobex.pic_toolslibrary

import android.widget.Toast
import app.ui.PermissionHelper
import toolres.StringIds

class WaterMarkPermissionCallback internal constructor(private val activity: WaterMarkActivity) : PermissionHelper.Companion.Callback {
    override fun onDenied() { Toast.makeText(activity, activity.getString(StringIds.deniedMessage), Toast.LENGTH_SHORT).show() }
    override fun onGranted() { activity.startActivityForResult(WaterMarkActivity.createPickIntent(activity), activity.getRequestCode()) }
}
