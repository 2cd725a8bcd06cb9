/*
 * Shows the result of an image recognition: the image, loaded from a URL, plus text listing each
 * recognized label and object. Callers launch it through start, which packs the list and URL under
 * the same keys that populateView later reads back from the intent.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import app.binding.BodyScanDetailsBinding
import java.util.ArrayList

class BodyScanDetailsActivity : AppCompatActivity() {

    companion object {
        private val KEY_SCAN_INFO = "scanInfo"
        private val KEY_IMAGE_URL = "imageUrl"

        fun getImageUrlKey() = KEY_IMAGE_URL

        fun getScanInfoKey() = KEY_SCAN_INFO

        fun start(context: Context, dataList: ArrayList<DiscernInfoBean>, url: String) {
            val intent = Intent(context, BodyScanDetailsActivity::class.java)
            intent.putExtra(getScanInfoKey(), dataList)
            intent.putExtra(getImageUrlKey(), url)
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }

    private lateinit var binding: BodyScanDetailsBinding

    /**
     * Called from onCreate after the binding is set, since it writes into the inflated views.
     */
    private fun populateView() {
        val listBeans = intent.getSerializableExtra(KEY_SCAN_INFO) as ArrayList<DiscernInfoBean>
        val imageUrl = intent.getStringExtra(KEY_IMAGE_URL)
        Glide.with(this).load(imageUrl).into(binding.imageView)
        val sb = StringBuilder()
        for (bean in listBeans) {
            // Entries with an empty root are skipped. If all are skipped or the list is empty, a
            // fixed placeholder message is shown.
            if (!TextUtils.isEmpty(bean.root)) {
                sb.append("识别标签：" + bean.root + "\n")
                sb.append("识别物体：" + bean.keyword + "\n\n")
            }
        }
        binding.descriptionTextView.text =
                if (!TextUtils.isEmpty(sb.toString()))
                    sb.toString()
                else
                    "暂无识别到相关标签与物体信息"

        binding.backButton.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(v: View) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BodyScanDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        populateView()
    }
}
