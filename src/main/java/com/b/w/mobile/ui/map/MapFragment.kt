/*
 * Connects the map host's map view, search, route and location services to three lists. setupViews
 * creates the map view, attaches the adapters and starts locating. A search goes to the map
 * controller, and its answer fills the place list through onPoiSearched. Picking a place clears
 * the routes and asks for one drive route per registered tag, and onRouteResult appends each
 * answer. The map view follows the fragment's resume, pause and view destruction, and the first
 * location fix moves its camera.
 */
package com.b.w.mobile.ui.map

import DordaTro.CheckedRouteResult
import DordaTro.ConfirmDialogFragment
import DordaTro.DaoProvider
import DordaTro.PoiAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.base.ResultConsumer
import app.cards.PoiListAdapter
import app.geo.GeoLocation
import app.geo.LocateOption
import app.geo.LocationCallback
import app.geo.PoiSearchListener
import app.geo.RouteListener
import app.geo.RouteResult
import app.geo.TagRegistry
import app.files.setGone
import app.files.setVisible
import app.map.amap.MapStateHolder
import com.amap.api.services.core.AMapException
import com.b.w.mobile.ui.map.core.MapType
import com.b.w.mobile.ui.map.core.MapViewLifecycleWrapper
import databinding.FragmentMapBinding
import neo.android.ctscroge.tjb.R
import ui.RouteAdapter

/**
 * The Map tab: the map at the user's position, a keyword search for places nearby whose results
 * list with the keyword marked and their distance, the places picked before, and the drive routes
 * to a picked place, one of which can be chosen.
 */
class MapFragment : BaseBindingFragment<FragmentMapBinding>(), PoiSearchListener, RouteListener, LocationCallback {

    /**
     * Read from DaoProvider on each use instead of being kept in a field.
     */
    private val mapHost get() = DaoProvider.mapHost
    /**
     * Set in setupViews, and the lifecycle overrides below use it, so they depend on setupViews
     * having run.
     */
    lateinit var mapView: MapViewLifecycleWrapper
    val poiAdapter by lazy { PoiAdapter(requireActivity()) }
    val recentAdapter by lazy { PoiListAdapter(requireActivity()) }
    val routeAdapter by lazy { RouteAdapter(requireActivity()) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMapBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // The wrapper gets its create event, with no saved state, before its view goes into the
        // container.
        mapView = mapHost.createMapView(requireActivity(), mapHost.settings, MapType.Normal.name)
        mapView.onCreate(null)
        binding.mapContainer.addView(mapView.view)

        binding.poiList.layoutManager = LinearLayoutManager(requireContext())
        binding.poiList.adapter = poiAdapter
        binding.recentList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recentList.adapter = recentAdapter
        binding.routeList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.routeList.adapter = routeAdapter

        binding.searchButton.setOnClickListener { search() }
        // Searches only for the search action and returns true only then, so other actions keep
        // their default handling.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        poiAdapter.clickListener = object : ResultConsumer<GeoLocation> {
            override fun accept(res: GeoLocation) = selectPoi(res)
        }
        recentAdapter.clickListener = object : ResultConsumer<String> {
            override fun accept(res: String) {
                // A recent name is put back into the field and searched again as a keyword.
                binding.searchEdit.setText(res)
                search()
            }
        }
        routeAdapter.clickListener = object : ResultConsumer<CheckedRouteResult> {
            override fun accept(res: CheckedRouteResult) = selectRoute(res)
        }

        mapHost.routeService.prepare(requireContext())
        mapHost.locationService.startLocating(requireActivity(), LocateOption(LOCATE_INTERVAL_MS), this)
    }

    fun search() {
        val keyword = binding.searchEdit.text.toString().trim()
        // A keyword that is blank after trimming stops here with a message and never reaches the
        // controller.
        if (keyword.isEmpty()) {
            showMessage(getString(R.string.map_keyword_empty))
            return
        }
        // Set before the search is sent, so results that come back are marked with this keyword.
        poiAdapter.highlightKeyword = keyword
        try {
            // Asks for page 1 within SEARCH_RADIUS_M (3,000 m) of the current location, with this
            // fragment receiving the answer.
            mapHost.mapController.searchPoiInRadius(mapHost.currentLocation, keyword, 1, SEARCH_RADIUS_M, this)
        } catch (e: AMapException) {
            showMessage(e.errorMessage)
        }
    }

    override fun onPoiSearched(poiResultDataList: List<GeoLocation>?, page: Int) {
        when {
            // A null list means the search failed and an empty one means no match. Both show a
            // message, and in both cases the empty submit below clears the list.
            poiResultDataList == null -> showMessage(getString(R.string.map_search_failed))
            poiResultDataList.isEmpty() -> showMessage(getString(R.string.map_no_result))
            else -> binding.messageText.setGone()
        }
        poiAdapter.submitItems(poiResultDataList ?: emptyList(), true)
    }

    /** Marks the place, keeps its name among the places picked, and asks for the routes there. */
    private fun selectPoi(poi: GeoLocation) {
        mapHost.onPoiSelected(poi)
        // Recent names stay unique, so a place already listed by name is not added again.
        if (poi.name !in recentAdapter.items) recentAdapter.addItem(poi.name)
        // Clears the previous place's routes before the new requests go out.
        routeAdapter.submitItems(emptyList(), true)
        try {
            // Sends one request per tag. An exception stops the remaining requests, but requests
            // already sent may still answer.
            TagRegistry.tags.forEach {
                mapHost.routeService.calculateDriveRoute(requireContext(), mapHost.currentLocation, poi, it, this)
            }
        } catch (e: AMapException) {
            showMessage(e.errorMessage)
        }
    }

    override fun onRouteResult(routeResult: RouteResult) {
        // Each route arrives unchecked and is appended, so three tags can add up to three items.
        routeAdapter.addItem(CheckedRouteResult(routeResult, false))
    }

    private fun selectRoute(route: CheckedRouteResult) {
        // Comparing by identity checks exactly the tapped item and unchecks all the others, and
        // the full notify then redraws every row.
        routeAdapter.items.forEach { it.checked = it === route }
        routeAdapter.notifyDataSetChanged()
    }

    override fun onLocated(location: GeoLocation) {
        // Checked before the update, so only the first fix into an empty holder moves the camera;
        // later fixes only update the state.
        val first = MapStateHolder.instance.stateFlow.value == null
        MapStateHolder.instance.update(location)
        if (first) mapView.moveCameraToLocation(location, ZOOM)
    }

    override fun onLocateFailed() {
        // A failed locate shows a confirm dialog, with no tag, through the child fragment manager.
        ConfirmDialogFragment().show(childFragmentManager, null)
    }

    private fun showMessage(message: String) {
        binding.messageText.text = message
        binding.messageText.setVisible()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        // Stops locating and releases the route service before destroying the map view.
        // requireContext still works here because the fragment is still attached when its view is
        // destroyed.
        super.onDestroyView()
        mapHost.locationService.stop()
        mapHost.routeService.release(requireContext())
        mapView.onDestroy()
    }

    private companion object {
        /**
         * Locates every 5,000 ms, searches within 3,000 m, and opens the camera at zoom 15 on the
         * first fix.
         */
        const val LOCATE_INTERVAL_MS = 5_000L
        const val SEARCH_RADIUS_M = 3_000
        const val ZOOM = 15f
    }
}
