/*
 * Handles the permission result for WaterMarkActivity: a denial shows a short toast, and a grant
 * opens its pick intent for a result under the activity's request code.
 */
package com.ralrobex.pic_toolslibrary

import android.widget.Toast
import app.ui.PermissionHelper
import com.hippo.tools.box.R

class WaterMarkPermissionCallback internal constructor(private val activity: WaterMarkActivity) : PermissionHelper.Companion.Callback {
    override fun onDenied() { Toast.makeText(activity, activity.getString(R.string.denied_message), Toast.LENGTH_SHORT).show() }
    override fun onGranted() { activity.startActivityForResult(WaterMarkActivity.createPickIntent(activity), activity.getRequestCode()) }
}
