/*
 * Effect type for this screen; it carries no data or members.
 */
package io.mbc.presentation.ui.auth.password.created

import io.mbc.presentation.ui.base.effects.BaseEffect

class PasswordCreatedEffect : BaseEffect
