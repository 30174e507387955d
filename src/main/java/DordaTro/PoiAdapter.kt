package DordaTro

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import databinding.PoiItemBinding
import app.geo.GeoLocation
import app.ads.util.StringDecoder

class PoiAdapter(context: Context) : BaseListAdapter<GeoLocation, PoiItemBinding>(context) {

    override fun bindItem(binding: PoiItemBinding, item: GeoLocation) {
        binding.nameText.text = SpannableString(item.name).apply {
            if (!item.name.isNullOrEmpty()) {
                val pattern = Regex(
                    StringDecoder.decode("", "") + highlightKeyword
                )
                for (match in pattern.findAll(item.name!!)) {
                    val colorSpan =
                        ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", "")))
                    setSpan(colorSpan, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        binding.addressText.text = item.address

        val distance = DaoProvider.mapHost.locationService.distanceBetween(
            DaoProvider.mapHost.currentLocation.latitude,
            DaoProvider.mapHost.currentLocation.longitude,
            item.latitude,
            item.longitude,
        ).toInt()
        binding.distanceText.text = if (distance > 1000) {
            String.format(StringDecoder.decode("", ""), distance / 1000f)
        } else {
            distance.toString() + "m"
        }

        binding.itemLayout.setOnClickListener { onItemClick(item, it) }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): PoiItemBinding {
        return PoiItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    private fun onItemClick(item: GeoLocation, v: View) {
        clickListener?.accept(item)
    }
}
