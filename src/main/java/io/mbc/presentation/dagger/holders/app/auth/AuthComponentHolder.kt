/*
 * Supplies the auth child graph, built from the app component that the given AppComponentHolder
 * provides.
 */
package io.mbc.presentation.dagger.holders.app.auth

import io.mbc.presentation.dagger.components.AppComponent
import io.mbc.presentation.dagger.components.auth.AuthComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.AppComponentHolder

class AuthComponentHolder(
    appComponentHolder: AppComponentHolder
) : ChildComponentHolder<AppComponent, AuthComponent>(appComponentHolder) {

    /**
     * Takes the app component as parent and builds the auth subcomponent through authBuilder, with
     * no arguments of its own.
     */
    override fun build(parent: AppComponent): AuthComponent =
        parent.authBuilder().build()
}
