/*
 * Supplies the contact child graph, built from the MainComponent of the given MainComponentHolder,
 * and is destroyed whenever that holder is destroyed.
 */
package io.mbc.presentation.dagger.holders.app.main.contacts

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.contacts.ContactComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class ContactComponentHolder(
    mainComponentHolder: MainComponentHolder
) : ChildComponentHolder<MainComponent, ContactComponent>(mainComponentHolder) {

    /**
     * Needs no arguments of its own; it is built from whichever MainComponent the parent holder
     * supplies.
     */
    override fun build(parent: MainComponent): ContactComponent =
        parent.contactBuilder().build()
}
