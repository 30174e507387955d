package EcccE925cc2

import databinding.BottomTipLayout
import popup.AdProvider
import android.view.LayoutInflater
import android.view.View

class BottomAnchorProvider : AdProvider {
    override fun getGravity() = 32

    override fun createView(inflater: LayoutInflater): View {
        val binding = BottomTipLayout.inflate(inflater)
        return binding.rootLayout
    }

    override fun getAnchor(): Int {
        return 0b100
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 30
    }
}
