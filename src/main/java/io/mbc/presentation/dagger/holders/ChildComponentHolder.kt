/*
 * Lazily builds and caches a component derived from a parent component, which it fetches through
 * its own holder. Calling destroy clears only this cache.
 */
package io.mbc.presentation.dagger.holders

abstract class ChildComponentHolder<ParentComponent : Any, Component : Any>(
    private val parentHolder: ComponentHolder<ParentComponent>,
) : ComponentHolder<Component> {

    private var component: Component? = null

    abstract fun build(parent: ParentComponent): Component

    /**
     * The check and build run under a lock on this holder, so concurrent callers get one instance,
     * and the parent is requested only when the child is missing.
     */
    override fun provide(): Component = synchronized(this) {
        if (component == null) {
            val parentComponent = parentHolder.provide()
            component = build(parentComponent)
        }
        component!!
    }

    open fun destroy() {
        component = null
    }
}
