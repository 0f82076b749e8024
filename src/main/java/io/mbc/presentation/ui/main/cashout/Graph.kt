/*
 * A serializable, stateless singleton implementing CashoutRoute, so it can be encoded as a route.
 */
package io.mbc.presentation.ui.main.cashout

import kotlinx.serialization.Serializable

@Serializable
internal data object Graph : CashoutRoute
