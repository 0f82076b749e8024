/*
 * Provides small View helpers. The visibility setters write only when the value differs, and the
 * soft keyboard is shown or hidden with exceptions swallowed. Views can also be grouped into a
 * ViewMediator, and corners rounded through the outline.
 */
package io.mbc.core_ui.extensions.views

import android.view.View
import android.view.inputmethod.InputMethodManager
import io.mbc.core.ui.CornersOutlineProvider
import io.mbc.core.ui.RoundCorners
import io.mbc.core_ui.extensions.platform.getInputMethodManager
import io.mbc.core_ui.utils.views.ViewMediator

fun View.makeVisible(){
    if(visibility != View.VISIBLE )
        visibility = View.VISIBLE
}

fun View.makeGone(){
    if(visibility != View.GONE )
        visibility = View.GONE
}

fun View.makeInvisible(){
    if(visibility != View.INVISIBLE )
        visibility = View.INVISIBLE
}

fun View.hideKeyboard() = try {
    // The trailing let {} discards the Boolean result so both branches of the try expression yield
    // Unit.
    context.getInputMethodManager().hideSoftInputFromWindow(windowToken, 0).let { }
}
catch (ex: Exception){}


fun View.showKeyboard() = try {
    context.getInputMethodManager().also { mgr ->
        if(mgr.isActive) mgr.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }.let {  }
}
catch (ex: Exception){}

fun View.and(vararg views: View): ViewMediator {
    // The receiver comes first in the list, followed by the varargs in their given order.
    val list = arrayListOf(this)
    list.addAll(views)
    return ViewMediator(list)
}

fun View.roundCorners(radius: Float, corners: RoundCorners = RoundCorners.ALL) {
    outlineProvider = CornersOutlineProvider(corners, radius)
    // Clipping must be enabled for the provider's outline to actually cut the view's drawing.
    clipToOutline = true
}
