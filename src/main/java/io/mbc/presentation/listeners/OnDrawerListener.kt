/*
 * Declares two no-argument callbacks, one to open a drawer and one to close it.
 */
package io.mbc.presentation.listeners

interface OnDrawerListener {
    fun openDrawer()
    fun closeDrawer()
}
