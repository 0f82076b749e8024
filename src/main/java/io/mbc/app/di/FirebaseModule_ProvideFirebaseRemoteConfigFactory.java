/*
 * Supplies FirebaseRemoteConfig by delegating to the held FirebaseModule and rejecting a null
 * result. The component wraps it in DoubleCheck, so the module method runs once per component.
 */
package io.mbc.app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final FirebaseModule module;

  private FirebaseModule_ProvideFirebaseRemoteConfigFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static FirebaseModule_ProvideFirebaseRemoteConfigFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(FirebaseModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // RemoteConfigRepository never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
