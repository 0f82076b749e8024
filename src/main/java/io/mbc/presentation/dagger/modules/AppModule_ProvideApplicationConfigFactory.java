/*
 * Supplies AppConfig by calling provideApplicationConfig on the AppModule stored at create. No
 * caching happens here: each get invokes the module method again.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbc.domain.config.AppConfig;

public final class AppModule_ProvideApplicationConfigFactory implements Factory<AppConfig> {
  private final AppModule module;

  private AppModule_ProvideApplicationConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideApplicationConfig(module)
        ;
  }

  public static AppModule_ProvideApplicationConfigFactory create(AppModule module) {
    return new AppModule_ProvideApplicationConfigFactory(module);
  }

  public static AppConfig provideApplicationConfig(AppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws, so a missing config fails at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationConfig());
  }
}
