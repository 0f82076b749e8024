/*
 * Marker type with no members, shared by screen effect types.
 */
package io.mbc.presentation.ui.base.effects

interface BaseEffect
