/*
 * Declares one read-only Int that implementations supply, named as a notification drawable id.
 */
package io.mbc.presentation.factories

interface ResourceFactory {
    val notificationDrawableId: Int
}
