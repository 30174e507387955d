package DordaTro

import app.base.BaseListAdapter
import app.geo.GeoLocation
import databinding.DialogHost
import app.ads.util.StringDecoder

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

class GeoAdapter(context: Context) : BaseListAdapter<GeoLocation, DialogHost>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int) = DialogHost.inflate(LayoutInflater.from(context), parent, false)
    override fun bindItem(viewBinding: DialogHost, data: GeoLocation) = with(viewBinding) {
        // Highlight regex matches in the name
        val spannableName = SpannableString(data.name)
        if (!data.name.isNullOrEmpty()) {
            val pattern = StringDecoder.decode("","") + emptyMessage.replace(StringDecoder.decode("",""), "")
            val regex = Regex(pattern)
            regex.findAll(data.name!!).forEach { match ->
                spannableName.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode("",""))), // color
                    match.range.first,
                    match.range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        nameText.text = spannableName

        addressText.text = data.address

        val config = DaoProvider.instance.getDao().getConfig()

        val distance = DaoProvider.instance.getDao().getCalculator().distance(
            config.originLat,
            config.originLng,
            data.lat,
            data.lng
        ).toInt()

        distanceText.text =
            if (distance > 1000) StringDecoder.decode("","").format(distance / 1000f) else distance.toString() + "m"
        root.setOnClickListener { itemClickListener?.accept(data) }
    }
}
