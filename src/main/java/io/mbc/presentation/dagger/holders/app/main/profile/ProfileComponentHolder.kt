/*
 * Creates ProfileComponent as a child of MainComponent. The parent holder goes to
 * ChildComponentHolder, and the overridden build calls profileBuilder on the supplied parent and
 * builds it with no further setup.
 */
package io.mbc.presentation.dagger.holders.app.main.profile

import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.main.profile.ProfileComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder

class ProfileComponentHolder(
    mainComponentHolder: MainComponentHolder,
) : ChildComponentHolder<MainComponent, ProfileComponent>(
    parentHolder = mainComponentHolder
) {

    override fun build(parent: MainComponent): ProfileComponent {
        return parent.profileBuilder().build()
    }
}
