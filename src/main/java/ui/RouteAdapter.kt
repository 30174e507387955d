package ui

import databinding.ItemBinding
import app.base.BaseListAdapter
import app.geo.LocationHelper as GeoUtils
import DordaTro.CheckedRouteResult
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class RouteAdapter(context: Context) : BaseListAdapter<CheckedRouteResult, ItemBinding>(context) {
    override fun bindItem(viewBinding: ItemBinding, data: CheckedRouteResult) {
        viewBinding.titleText.text = data.routeResultValue.title
        viewBinding.durationText.text = GeoUtils.formatDuration(data.routeResultValue.duration)
        viewBinding.distanceText.text = GeoUtils.formatDistance(data.routeResultValue.distance)
        viewBinding.root.isSelected = data.checked
        viewBinding.durationText.isSelected = data.checked
        viewBinding.titleText.isSelected = data.checked
        viewBinding.distanceText.isSelected = data.checked

        viewBinding.root.setOnClickListener {
            resultConsumer?.accept(data)
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ) = ItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
