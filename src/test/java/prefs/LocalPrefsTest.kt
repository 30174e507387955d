/*
 * Checks that `LocalPrefs`, over an MMKV instance, round-trips each typed value, falls back to the
 * given default for absent keys, and loses its keys on `clear`. MMKV is initialized inside the
 * property initializer, so every test instance has it ready before the store named "prefs" is
 * opened.
 */
package prefs

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalPrefsTest {

    private val prefs = RuntimeEnvironment.getApplication().let { app ->
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs(MMKV.mmkvWithID("prefs", MMKV.MULTI_PROCESS_MODE))
    }

    @Test
    fun typedValuesRoundTrip() {
        prefs.putBoolean("b", true)
        prefs.putInt("i", 7)
        // 1 shl 40 is 1,099,511,627,776, beyond the Int range, so the value survives only if it is
        // stored as a long.
        prefs.putLong("l", 1L shl 40)
        prefs.putString("s", "text")
        prefs.putBytes("y", byteArrayOf(1, 2, 3))

        assertTrue(prefs.getBoolean("b", false))
        assertEquals(7, prefs.getInt("i", 0))
        assertEquals(1L shl 40, prefs.getLong("l", 0L))
        assertEquals("text", prefs.getString("s", ""))
        // `assertArrayEquals` compares contents, so a different array with the same bytes passes.
        assertArrayEquals(byteArrayOf(1, 2, 3), prefs.getBytes("y", ByteArray(0)))
        assertTrue(prefs.contains("s"))
    }

    @Test
    fun absentKeysGiveTheDefaults() {
        assertFalse(prefs.contains("none"))
        // The default here is true, so a store that ignored it and returned false would fail.
        assertTrue(prefs.getBoolean("none", true))
        assertEquals(30, prefs.getInt("none", 30))
        assertEquals(5L, prefs.getLong("none", 5L))
        assertEquals("d", prefs.getString("none", "d"))
        assertEquals(0, prefs.getBytes("none", ByteArray(0)).size)
    }

    @Test
    fun clearEmptiesTheStore() {
        prefs.putInt("i", 1)
        prefs.putString("s", "x")
        prefs.clear()
        assertFalse(prefs.contains("i"))
        // After `clear`, both reads fall back to their defaults.
        assertEquals(0, prefs.getInt("i", 0))
        assertEquals("", prefs.getString("s", ""))
    }
}
