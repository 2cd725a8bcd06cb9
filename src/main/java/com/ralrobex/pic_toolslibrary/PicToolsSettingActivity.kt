/*
 * Settings screen built on the shared SwitchBinding layout. Its label and description rows open
 * the user agreement and privacy policy in PolicyToolsActivity, and the footer opens
 * AboutToolActivity. The toggle shows and stores the personalized flag.
 */
package com.ralrobex.pic_toolslibrary

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.BooleanPreferenceProperty
import app.ui.binding.SwitchBinding
import com.hippo.tools.box.R

/** 图片工具的设置页：用户协议、隐私政策、关于我们，以及个性化推荐开关 */
class PicToolsSettingActivity : AppCompatActivity() {

    /**
     * Stored in SharedPreferences under personalized and true until first written; this activity
     * is passed as thisRef, so it supplies the Context if the preferences were never initialized.
     */
    private var personalized: Boolean by BooleanPreferenceProperty("personalized", true)

    private fun openPolicy(titleId: Int, url: String) {
        startActivity(Intent(this, PolicyToolsActivity::class.java)
            .putExtra(PolicyToolsActivity.getTitleKey(), getString(titleId))
            .putExtra(PolicyToolsActivity.getContentKey(), url))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.titleBar.titleText.setText(R.string.setting_title)
        binding.label.setText(R.string.user_agreement)
        binding.description.setText(R.string.privacy_policy)
        binding.label.setOnClickListener { openPolicy(R.string.user_agreement, AgreementUrls.getUserUrl()) }
        binding.description.setOnClickListener { openPolicy(R.string.privacy_policy, AgreementUrls.getPrivacyUrl()) }
        binding.footer.setOnClickListener { startActivity(Intent(this, AboutToolActivity::class.java)) }
        // Set before the listener is attached, so loading the stored value does not write it back.
        binding.toggle.isChecked = personalized
        binding.toggle.setOnCheckedChangeListener { _, checked -> personalized = checked }
    }
}
