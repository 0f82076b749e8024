/*
 * Lazily builds a root component under a lock on the holder and keeps it until destroy clears it;
 * the next provide then builds a new one.
 */
package io.mbc.presentation.dagger.holders

abstract class ParentComponentHolder<Component : Any> : ComponentHolder<Component> {

    private var component: Component? = null

    abstract fun build(): Component

    override fun provide(): Component = synchronized(this) {
        if (component == null) {
            component = build()
        }
        component!!
    }

    open fun destroy() {
        component = null
    }
}
