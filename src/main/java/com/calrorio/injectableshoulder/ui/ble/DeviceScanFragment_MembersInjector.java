/*
 * Dagger members injector for DeviceScanFragment: it holds one provider per injected field and, in
 * injectMembers, fills the tracker, sound effects and presenter fields from them.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class DeviceScanFragment_MembersInjector implements MembersInjector<DeviceScanFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<DeviceListPresenter> mDeviceListPresenterProvider;

  public DeviceScanFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DeviceListPresenter> mDeviceListPresenterProvider) {
    // The assert checks only run with JVM assertions enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert mDeviceListPresenterProvider != null;
    this.mDeviceListPresenterProvider = mDeviceListPresenterProvider;
  }

  public static MembersInjector<DeviceScanFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DeviceListPresenter> mDeviceListPresenterProvider) {
    return new DeviceScanFragment_MembersInjector(
        trackerProvider, soundEffectsProvider, mDeviceListPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceScanFragment instance) {
    // A null fragment fails at once with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether the same objects come back depends on how
    // the component scopes them.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.mDeviceListPresenter = mDeviceListPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that need just that one injection.
   */
  public static void injectMDeviceListPresenter(
      DeviceScanFragment instance,
      Provider<DeviceListPresenter> mDeviceListPresenterProvider) {
    instance.mDeviceListPresenter = mDeviceListPresenterProvider.get();
  }
}
