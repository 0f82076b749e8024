/*
 * Serializable fieldless singleton implementing RuleRoute; data object supplies equality and
 * toString.
 */
package io.mbc.presentation.ui.main.rule

import kotlinx.serialization.Serializable

@Serializable
data object RuleGraph : RuleRoute
