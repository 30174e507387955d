package app.files

import android.app.Activity
import android.content.Context
import android.view.View

// The plain call forms, f(receiver, args), of extensions in ViewExtensionsKt.kt.

fun setVisible(view: View?) {
    // A null view is passed straight on to the View? extension.
    view.setVisible()
}

fun setGone(view: View?) {
    view.setGone()
}

fun setInvisible(view: View?) {
    view.setInvisible()
}

fun spToPxFloat(value: Float, context: Context): Float {
    return value.spToPxFloat(context)
}

fun isWindowTranslucent(activity: Activity): Boolean {
    return activity.isWindowTranslucent()
}
