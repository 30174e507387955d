package EcccE925cc2

import popup.AdProvider
import databinding.SettingsLayout
import android.view.LayoutInflater
import android.view.View

class TopAnchorProvider : AdProvider {
    override fun getGravity() = 32

    override fun createView(inflater: LayoutInflater): View {
        val binding = SettingsLayout.inflate(inflater)
        return binding.rootLayout
    }

    override fun getAnchor(): Int {
        return 0b10
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return -30
    }
}
