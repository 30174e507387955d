package Audio

import android.media.AudioAttributes
import android.media.SoundPool
import app.files.AppContextHolder

/**
 * Plays short raw sound resources on a [SoundPool]. A sound is loaded on its first play and
 * starts as soon as it is loaded; later plays start at once.
 */
class Effects {
    /**
     * At most four sounds play at once. Beyond that, SoundPool stops a stream to start the new
     * one, because every stream here has priority 1.
     */
    private val pool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
    private val sampleIds = HashMap<Int, Int>()
    private val loaded = HashSet<Int>()
    /**
     * Samples still loading, mapped to the loop of the latest play request. Earlier requests made
     * during the load are dropped.
     */
    private val waiting = HashMap<Int, Int>()

    init {
        pool.setOnLoadCompleteListener { _, sampleId, status ->
            val loop = waiting.remove(sampleId)
            if (status != 0) return@setOnLoadCompleteListener
            loaded += sampleId
            if (loop != null) start(sampleId, loop)
        }
    }

    /** [loop]: 0 plays once, n repeats n more times, -1 repeats until paused or released. */
    fun play(res: Int, loop: Int) {
        val sampleId = sampleIds[res]
        when {
            sampleId == null -> {
                // The load is asynchronous. This play starts from the load-complete listener, not
                // here.
                val id = pool.load(AppContextHolder.context, res, 1)
                sampleIds[res] = id
                waiting[id] = loop
            }
            sampleId in loaded -> start(sampleId, loop)
            else -> waiting[sampleId] = loop
        }
    }

    fun pause() {
        pool.autoPause()
    }

    fun release() {
        pool.release()
    }

    fun destroy() {
        release()
    }

    private fun start(sampleId: Int, loop: Int) {
        pool.play(sampleId, 1f, 1f, 1, loop, 1f)
    }

    companion object {
        /**
         * Created on first use and kept for the process. play(res) always plays once (loop 0).
         */
        private val shared by lazy { Effects() }

        fun play(res: Int) {
            shared.play(res, 0)
        }

        fun playSound(res: Int) {
            play(res)
        }
    }
}
