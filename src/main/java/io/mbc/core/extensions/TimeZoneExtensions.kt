/*
 * Converts by zone id; java.util.TimeZone maps unknown ids to GMT.
 */
package io.mbc.core.extensions

import kotlinx.datetime.TimeZone
import java.util.TimeZone as JavaTimeZone

fun TimeZone.toJavaTimeZone(): JavaTimeZone = JavaTimeZone.getTimeZone(id)
