package DorvoLor

/** Gives [GridSpacingItemDecoration] the bitmap drawn in the gap after each item. */
fun interface BitmapResourceGetter {
    /**
     * Called for each item position. It returns a resource id, not a bitmap.
     */
    fun resourceIdAt(position: Int): Int
}
