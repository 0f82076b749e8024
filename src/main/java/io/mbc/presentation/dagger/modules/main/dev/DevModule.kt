/*
 * Empty Dagger module that declares no bindings, so installing it adds nothing.
 */
package io.mbc.presentation.dagger.modules.main.dev

import dagger.Module

@Module
interface DevModule
