package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** The adapters' threads: the bid requests run in the background, the ad shows on the main thread. */
object S2SThreadUtils {
    /**
     * A cached pool: threads are made as needed and idle ones are reused.
     */
    private val executor = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun execute(runnable: Runnable) = executor.execute(runnable)

    @JvmStatic
    fun <T> submit(callable: Callable<T>): Future<T> = executor.submit(callable)

    @JvmStatic
    fun post(runnable: Runnable) {
        // Runs later on the main thread, even when called from it.
        main.post(runnable)
    }
}
