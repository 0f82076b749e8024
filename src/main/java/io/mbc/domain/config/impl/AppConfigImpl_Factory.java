/*
 * Builds AppConfigImpl objects for Dagger from six providers covering the project, an integer
 * version, a version name, two flags and a recaptcha token string. create stores the providers,
 * get() resolves them in constructor order and unboxes the numeric and boolean values, and
 * newInstance calls the constructor with primitives.
 */
package io.mbc.domain.config.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.enums.project.Project;

public final class AppConfigImpl_Factory implements Factory<AppConfigImpl> {
  private final Provider<Project> projectProvider;

  private final Provider<Integer> applicationVersionProvider;

  private final Provider<String> versionNameProvider;

  private final Provider<Boolean> isDebugProvider;

  private final Provider<Boolean> isNoCaptchaProvider;

  private final Provider<String> recaptchaTokenProvider;

  private AppConfigImpl_Factory(Provider<Project> projectProvider,
      Provider<Integer> applicationVersionProvider, Provider<String> versionNameProvider,
      Provider<Boolean> isDebugProvider, Provider<Boolean> isNoCaptchaProvider,
      Provider<String> recaptchaTokenProvider) {
    this.projectProvider = projectProvider;
    this.applicationVersionProvider = applicationVersionProvider;
    this.versionNameProvider = versionNameProvider;
    this.isDebugProvider = isDebugProvider;
    this.isNoCaptchaProvider = isNoCaptchaProvider;
    this.recaptchaTokenProvider = recaptchaTokenProvider;
  }

  @Override
  public AppConfigImpl get() {
    // The Integer and Boolean providers are unboxed with intValue and booleanValue, so a provider
    // that returns null causes a NullPointerException here instead of a default value; for example
    // a null isDebug fails before the constructor runs.
    return newInstance(projectProvider.get(), applicationVersionProvider.get().intValue(), versionNameProvider.get(), isDebugProvider.get().booleanValue(), isNoCaptchaProvider.get().booleanValue(), recaptchaTokenProvider.get());
  }

  public static AppConfigImpl_Factory create(Provider<Project> projectProvider,
      Provider<Integer> applicationVersionProvider, Provider<String> versionNameProvider,
      Provider<Boolean> isDebugProvider, Provider<Boolean> isNoCaptchaProvider,
      Provider<String> recaptchaTokenProvider) {
    return new AppConfigImpl_Factory(projectProvider, applicationVersionProvider, versionNameProvider, isDebugProvider, isNoCaptchaProvider, recaptchaTokenProvider);
  }

  /**
   * Takes primitive int and boolean parameters, so direct callers pass plain values such as 42 and
   * false without boxing.
   */
  public static AppConfigImpl newInstance(Project project, int applicationVersion,
      String versionName, boolean isDebug, boolean isNoCaptcha, String recaptchaToken) {
    return new AppConfigImpl(project, applicationVersion, versionName, isDebug, isNoCaptcha, recaptchaToken);
  }
}
