package app.core

import android.app.Application
import app.ads.util.SdkInitializer
import app.crossword.data.BundledDbInstaller
import coil.ImageLoader
import coil.ImageLoaderFactory
import java.io.File

/**
 * The Application: runs [SdkInitializer] when the process starts, puts the shipped crossword
 * database where the crossword reads it, and gives Coil the image loader the initializer makes.
 */
class App : Application(), ImageLoaderFactory {

    private val initializer = SdkInitializer()

    override fun onCreate() {
        super.onCreate()
        // Set before the initializer runs, so code it runs can already call instance().
        app = this
        initializer.onCreate(this)
        initializer.afterCreate(this)
        // Runs on the main thread at every start; it returns at once once the file exists.
        BundledDbInstaller.install(this)
    }

    override fun newImageLoader(): ImageLoader = initializer.newComponent(this)

    fun filesDir(): File = filesDir

    companion object {
        private lateinit var app: App

        /**
         * Throws if called before onCreate has set app.
         */
        @JvmStatic
        fun instance(): App = app
    }
}
