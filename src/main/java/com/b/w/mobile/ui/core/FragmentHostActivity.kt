package com.b.w.mobile.ui.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.ads.util.StringDecoder
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import SettingsLayout.AdLogger

internal class FragmentHostActivity : BaseDialogActivity() {
    override fun screenName(): String = fragmentName ?: StringDecoder.decode(
        "",
        ""
    )

    companion object {
        private const val ARGUMENTS = "fragment_arguments"

        // Opens this activity hosting a new instance of the given fragment class
        fun start(context: Context, fragmentClass: Class<*>, fragmentName: String, arguments: Bundle? = null) {
            val intent = Intent(context, FragmentHostActivity::class.java)
            // The fragment's arguments go along apart from the host's own extras.
            arguments?.let { intent.putExtra(ARGUMENTS, it) }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ),
                fragmentClass.name
            )
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ),
                fragmentName
            )
            context.startActivity(intent)
        }
    }

    private val viewModel: BaseViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdLogger.inflate(layoutInflater)
    }
    override fun createBinding(): AdLogger = binding

    override fun setupContent() {

        try {
            val fragment = fragmentClassName?.let { Class.forName(it).newInstance() } as Fragment
            fragment.arguments = intent.getBundleExtra(ARGUMENTS)

            supportFragmentManager.beginTransaction()
                .replace(R.id.D634k7kkDkk, fragment)
                .commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val fragmentName: String? by lazy {
        intent.getStringExtra(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }
    val fragmentClassName: String? by lazy {
        intent.getStringExtra(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }
}
