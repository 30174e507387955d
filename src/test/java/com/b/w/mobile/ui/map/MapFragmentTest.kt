/*
 * Tests the map tab against an AppServer seeded with two POIs. Fine location is granted, and a
 * last-known GPS fix at 39.9, 116.4 is shadowed into LocationManager. setUp starts the server,
 * sets TestBaseUrl and adds the fragment before each test, and tearDown stops the server. Search
 * and route answers come from other threads, so pumpUntil idles the main looper until the expected
 * state appears. DaoProvider.mapHost.setEnabled picks the path: with false, a keyword search lists
 * the server's POIs; with true, the same search ends in the failure message.
 */
package com.b.w.mobile.ui.map

import DordaTro.CheckedRouteResult
import DordaTro.DaoProvider
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.files.AppContextHolder
import app.files.ToastHelper
import app.geo.GeoLocation
import app.geo.PoiInfo
import app.geo.RouteResult
import app.map.amap.MapStateHolder
import appserver.AppServer
import com.amap.api.maps.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 }
    /**
     * Both POIs lie just north of here, roughly 111 m and 450 m away.
     */
    private val pois = listOf(poi("1", "North Gate", 39.901, 116.4), poi("2", "Lake View", 39.904, 116.401))
    private val server = AppServer(AppServer.Config(pois = pois))
    private lateinit var fragment: MapFragment

    @Before
    fun setUp() {
        AppContextHolder.initialize(app)
        ToastHelper.setup(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        // The server URL must be published before the fragment is added, since the fragment's
        // requests read it.
        System.setProperty("TestBaseUrl", server.start())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The fragment reads this last-known fix, so the map opens at here.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("TestBaseUrl")
    }

    @Test
    fun mapTabOpensWithItsMapAtTheUsersPosition() {
        assertTrue(fragment.binding.mapContainer.getChildAt(0) is MapView)
        // MapStateHolder and DaoProvider.mapHost must both hold the shadowed position.
        assertEquals(here.latitude, MapStateHolder.instance.location.latitude, 0.0)
        assertEquals(here.longitude, DaoProvider.mapHost.currentLocation.longitude, 0.0)
    }

    @Test
    fun keywordSearchListsTheServersPoisWithTheirDistances() {
        DaoProvider.mapHost.setEnabled(app, false)
        search("cafe")
        pumpUntil { fragment.poiAdapter.itemCount == 2 }

        assertEquals("cafe", fragment.poiAdapter.highlightKeyword)
        assertEquals(View.GONE, fragment.binding.messageText.visibility)
        // For each server POI, the row shows its name and its only tag (for example "North Gate
        // Rd" from poi()). It also shows the Location.distanceBetween result cut to whole metres
        // plus "m".
        pois.forEachIndexed { i, poi ->
            val row = fragment.poiAdapter.onCreateViewHolder(fragment.binding.poiList, 0)
            fragment.poiAdapter.onBindViewHolder(row, i)
            val metres = FloatArray(1)
            Location.distanceBetween(here.latitude, here.longitude, poi.latitude!!, poi.longitude!!, metres)
            assertEquals(poi.poiName, row.binding.nameText.text.toString())
            assertEquals(poi.tags!!.single(), row.binding.addressText.text.toString())
            assertEquals("${metres[0].toInt()}m", row.binding.distanceText.text.toString())
        }
    }

    @Test
    fun routesToAPickedPlaceListAndOneCanBeSelected() {
        DaoProvider.mapHost.setEnabled(app, true)
        fragment.poiAdapter.highlightKeyword = "cafe"
        // A search result is fed in directly, without the server, and clicking its row picks it.
        // Two routes are then delivered by hand.
        fragment.onPoiSearched(listOf(GeoLocation("North Gate", "", null, 39.901, 116.4, 0)), 1)
        bindRow(fragment.poiAdapter, 0).itemLayout.performClick()
        listOf(RouteResult("a", 600, 800f, 2, 0f), RouteResult("b", 900, 700f, 1, 0f)).forEach(fragment::onRouteResult)

        val second = bindRow(fragment.routeAdapter, 1)
        second.root.performClick()
        // Clicking the second route checks it alone and unchecks the first.
        assertEquals(listOf(false, true), fragment.routeAdapter.items.map(CheckedRouteResult::checked))
        // A fresh bind of row 1 is selected, so the selection comes from the item's checked flag,
        // not from the clicked view.
        assertTrue(bindRow(fragment.routeAdapter, 1).root.isSelected)
        // The picked place becomes the only recent entry.
        assertEquals(listOf("North Gate"), fragment.recentAdapter.items)
    }

    @Test
    fun emptyKeywordAndFailedSearchShowTheirMessages() {
        search(" ")
        // A blank keyword shows its message at once, with no pumping, before any request is sent.
        assertEquals(app.getString(neo.android.ctscroge.tjb.R.string.map_keyword_empty), fragment.binding.messageText.text.toString())

        DaoProvider.mapHost.setEnabled(app, true)
        search("cafe")
        val failed = app.getString(neo.android.ctscroge.tjb.R.string.map_search_failed)
        // The failure message arrives asynchronously, so the looper is pumped until it shows.
        pumpUntil { fragment.binding.messageText.text.toString() == failed }
        assertEquals(View.VISIBLE, fragment.binding.messageText.visibility)
    }

    private fun search(keyword: String) {
        fragment.binding.searchEdit.setText(keyword)
        fragment.binding.searchButton.performClick()
    }

    private fun <VB : androidx.viewbinding.ViewBinding> bindRow(adapter: app.base.BaseListAdapter<*, VB>, position: Int): VB {
        // Any adapter's rows are created under poiList, since the parent is only used for
        // inflation.
        val row = adapter.onCreateViewHolder(fragment.binding.poiList, 0)
        adapter.onBindViewHolder(row, position)
        return row.binding
    }

    private fun poi(id: String, name: String, lat: Double, lng: Double) =
        PoiInfo(id, name, lat, lng, listOf("$name Rd"), "11", "P", "010", "C", "110101", "D", listOf("1"))

    /** Runs the main looper until [done], for at most 15 s (the server and the map SDK answer on other threads). */
    private fun pumpUntil(done: () -> Boolean) {
        // This loops until done() or 15 s, then asserts done(), so a timeout fails as an
        // AssertionError.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
