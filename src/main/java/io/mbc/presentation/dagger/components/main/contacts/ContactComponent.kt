/*
 * Subcomponent exposing only ContactViewModel, built through MainComponent's contactBuilder() from
 * ContactModule plus the bindings of MainComponent and AppComponent, under ContactScope.
 */
package io.mbc.presentation.dagger.components.main.contacts

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.contacts.ContactModule
import io.mbc.presentation.dagger.scopes.ContactScope
import io.mbc.presentation.ui.contact.ContactViewModel

@ContactScope
@Subcomponent(modules = [ContactModule::class])
interface ContactComponent {
    val contactViewModel: ContactViewModel

    @Subcomponent.Builder
    interface Builder {
        fun build(): ContactComponent
    }
}
