/*
 * Common contract for anything that returns a component on request.
 */
package io.mbc.presentation.dagger.holders

interface ComponentHolder<Component : Any> {

    fun provide(): Component
}
