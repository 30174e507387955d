package app.core

import android.app.Application
import app.ads.util.SdkInitializer
import coil.ImageLoader
import coil.ImageLoaderFactory
import java.io.File

/**
 * The Application: runs [SdkInitializer] when the process starts and gives Coil the image loader
 * the initializer makes.
 */
class App : Application(), ImageLoaderFactory {

    private val initializer = SdkInitializer()

    override fun onCreate() {
        super.onCreate()
        app = this
        initializer.onCreate(this)
        initializer.afterCreate(this)
    }

    override fun newImageLoader(): ImageLoader = initializer.newComponent(this)

    fun filesDir(): File = filesDir

    companion object {
        private lateinit var app: App

        @JvmStatic
        fun instance(): App = app
    }
}
