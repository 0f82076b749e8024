/*
 * Empty open class with no members, so subclasses share only this common supertype.
 */
package io.mbc.presentation.ui.base.wrapper

open class BaseViewWrapper
