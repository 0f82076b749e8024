/*
 * Declares one non-suspending call that returns a non-null String used as the device id.
 */
package io.mbc.domain.providers

interface DeviceIdProvider {

    fun provide(): String
}
