/*
 * Wraps ActivityModule.provideDeviceConnectedActivityPresenter as a Factory that resolves
 * SoundEffects through its provider and then passes it to the module to build the presenter.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.ble.DeviceConnectedActivityPresenter;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeviceConnectedActivityPresenterFactory
    implements Factory<DeviceConnectedActivityPresenter> {
  private final ActivityModule module;
  private final Provider<SoundEffects> soundEffectsProvider;

  public ActivityModule_ProvideDeviceConnectedActivityPresenterFactory(ActivityModule module,
      Provider<SoundEffects> soundEffectsProvider) {
    // Asserts only run when Java assertions are enabled; otherwise a null module or provider fails
    // with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  @Override
  public DeviceConnectedActivityPresenter get() {
    // SoundEffects is fetched anew on every call, before the presenter is built; a null presenter
    // makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDeviceConnectedActivityPresenter(soundEffectsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceConnectedActivityPresenter> create(ActivityModule module,
      Provider<SoundEffects> soundEffectsProvider) {
    return new ActivityModule_ProvideDeviceConnectedActivityPresenterFactory(
        module, soundEffectsProvider);
  }
}
