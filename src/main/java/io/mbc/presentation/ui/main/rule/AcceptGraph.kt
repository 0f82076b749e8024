/*
 * Serializable fieldless singleton, one value of the sealed RuleRoute hierarchy.
 */
package io.mbc.presentation.ui.main.rule

import kotlinx.serialization.Serializable

@Serializable
data object AcceptGraph : RuleRoute
