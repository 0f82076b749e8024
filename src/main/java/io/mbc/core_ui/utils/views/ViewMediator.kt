/*
 * Collects views through chained and calls so that one click listener can be set on all of them at
 * once.
 */
package io.mbc.core_ui.utils.views

import android.view.View

class ViewMediator(private val list: ArrayList<View>) {

    fun and(view: View): ViewMediator {
        list.add(view)
        return this
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        list.forEach { it.setOnClickListener(listener) }
    }
}
