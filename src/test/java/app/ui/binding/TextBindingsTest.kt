/*
 * Checks view bindings under Robolectric in three ways. Inflating fills each binding's view fields
 * from the inflated layout. Binding a layout that lacks a required child throws a
 * NullPointerException naming the missing id. Every field in the nested classes of four modules' R
 * classes holds a resource id whose type name matches that nested class.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextBindingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflateBindsTheRowText() {
        val inflater = LayoutInflater.from(context)
        val alpha = AlphaTextBinding.inflate(inflater)
        // The view field must be the child with this id, and the binding's root must be that
        // child's direct parent.
        assertEquals(R.id.EgggEgg2245, alpha.textView.id)
        assertSame(alpha.root, alpha.textView.parent)

        val parent = LinearLayout(context)
        // With attachToParent true, the root is added to the given LinearLayout, so its parent is
        // that layout.
        val single = SingleTextBinding01.inflate(inflater, parent, true)
        assertSame(parent, single.root.parent)
        assertEquals(R.id.Flll7lF693l, single.tvText.id)
    }

    @Test
    fun bindNamesTheMissingView() {
        // An empty LinearLayout has no children, so the first required view lookup fails.
        val error = assertThrows(NullPointerException::class.java) {
            TextRowAlphaBinding.bind(LinearLayout(context))
        }
        // Only the ":id/name" tail of the resource name is compared, so the package prefix before
        // it is not checked.
        assertTrue(error.message!!.endsWith(":id/I3hIhhhh793"))
    }

    @Test
    fun handWrittenIdsPointAtResourcesOfTheirType() {
        val resources = context.resources
        // The string ids that no code reads (gchat's 3rd, the novice 16th to 25th) have no entry.
        val unread = listOf(com.b.w.mobile.ui.gchat.R.string.stringRes3) +
            (com.mob.ui.noviceaward.R.string.stringRes16..com.mob.ui.noviceaward.R.string.stringRes25)
        // Each nested class of an R class is one resource type. For example, every id in R.string
        // must resolve to the type name "string". The field's toString is the failure message, so
        // a wrong id names itself. Ids in unread are skipped because they have no entry.
        listOf(
            com.b.w.mobile.ui.gchat.R::class.java,
            com.b.w.mobile.ui.flop.R::class.java,
            com.mob.ui.noviceaward.R::class.java,
            com.jaldeto.mobile.ui.crossword.R::class.java,
        ).flatMap { it.classes.toList() }.forEach { type ->
            type.fields.filterNot { it.getInt(null) in unread }.forEach { field ->
                assertEquals(field.toString(), type.simpleName, resources.getResourceTypeName(field.getInt(null)))
            }
        }
    }
}
