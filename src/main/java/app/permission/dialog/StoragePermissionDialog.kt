/*
 * Shows a storage-permission notice that cannot be closed by tapping outside it, and passes its
 * two button taps to an optional listener. Both buttons dismiss the dialog, but only cancel also
 * finishes the hosting Activity, through the dismiss listener.
 */
package app.permission.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.hippo.tools.box.R

class StoragePermissionDialog(private val context: Context, themeResId: Int) : Dialog(context, themeResId)
{
    private var finishOnDismiss = false
    private var listener: DialogClickListener? = null

    /**
     * Runs in the constructor, so the views and click handlers are ready before the caller calls
     * show().
     */
    init { initViews() }

    /**
     * 关闭提示框时，关闭宿主Activity
     */
    private fun finishActivityOnDismiss(dialogInterface: DialogInterface) {
        // The cast means the dialog must be built with an Activity context whenever cancel can be
        // pressed.
        if (finishOnDismiss) { (context as Activity).finish() }
    }

    private fun onConfirmClicked(view: View) {
        listener?.onConfirm()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        listener?.onCancel()
        // This flag must be set before dismiss(), because dismiss() runs the dismiss listener that
        // reads it.
        finishOnDismiss = true
        dismiss()
    }

    fun initViews(){
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_storage_permission, null))
        setOnDismissListener(::finishActivityOnDismiss)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.messageText).text = "为了您访问缓存文件，我们会申请存储权限"
        findViewById<TextView>(R.id.cancelButton).setOnClickListener(::onCancelClicked)
        findViewById<TextView>(R.id.confirmButton).setOnClickListener(::onConfirmClicked)
    }

    fun setListener(listener: DialogClickListener){this.listener = listener }

    interface DialogClickListener{
        fun onConfirm()
        fun onCancel()
    }
}
