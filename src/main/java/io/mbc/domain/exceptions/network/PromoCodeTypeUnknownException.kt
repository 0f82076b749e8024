/*
 * Subtype of IOException with no message or cause, so its type is its only payload.
 */
package io.mbc.domain.exceptions.network

import java.io.IOException

class PromoCodeTypeUnknownException : IOException()
