/*
 * Creates UpdateComponent directly under AppComponent rather than MainComponent, so it hangs off
 * AppComponentHolder. Build asks AppComponent for updateBuilder and builds it with no extra
 * bindings.
 */
package io.mbc.presentation.dagger.holders.app.update

import io.mbc.presentation.dagger.components.AppComponent
import io.mbc.presentation.dagger.components.updater.UpdateComponent
import io.mbc.presentation.dagger.holders.ChildComponentHolder
import io.mbc.presentation.dagger.holders.app.AppComponentHolder

class UpdateComponentHolder(
    appComponentHolder: AppComponentHolder
) : ChildComponentHolder<AppComponent, UpdateComponent>(
    parentHolder = appComponentHolder
) {

    override fun build(parent: AppComponent): UpdateComponent {
        return parent
            .updateBuilder()
            .build()
    }

}
