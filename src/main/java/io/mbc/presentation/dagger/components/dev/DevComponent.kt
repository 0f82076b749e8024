/*
 * Empty DebugScope subcomponent: no modules, no exposed bindings, only a no-argument builder.
 */
package io.mbc.presentation.dagger.components.dev

import dagger.Subcomponent
import io.mbc.presentation.dagger.scopes.DebugScope

@DebugScope
@Subcomponent()
interface DevComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): DevComponent
    }
}
