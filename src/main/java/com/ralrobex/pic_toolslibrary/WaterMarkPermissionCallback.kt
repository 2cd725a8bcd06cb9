package com.ralrobex.pic_toolslibrary

import android.widget.Toast
import permission.PermissionUtil
import toolres.StringIds

class WaterMarkPermissionCallback internal constructor(private val activity: WaterMarkActivity) : PermissionUtil.Request.Callback {
    override fun onDenied() { Toast.makeText(activity, activity.getString(StringIds.deniedMessage), Toast.LENGTH_SHORT).show() }
    override fun onGranted() { activity.startActivityForResult(WaterMarkActivity.createPickIntent(activity), activity.getRequestCode()) }
}
