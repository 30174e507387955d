package popup

import android.view.LayoutInflater
import android.view.View

/** What a tip popup shows and where: its view, its gravity and the anchor side with the offsets. */
interface AdProvider {
    fun getGravity(): Int

    fun createView(inflater: LayoutInflater): View

    fun getAnchor(): Int

    /**
     * The offsets shift the popup away from the side that getAnchor names.
     */
    fun getXOffset(): Int

    fun getYOffset(): Int
}
