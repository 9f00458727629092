/*
 * Fills the injected fields of DeviceScanFragment from three providers: the tracker, sound effects
 * and the device list presenter. injectMembers throws NullPointerException for a null fragment;
 * otherwise it calls get() on each provider once. The static injectMDeviceListPresenter sets only
 * the presenter field.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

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
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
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
    // The null check comes first, so no provider is asked for an instance when there is nothing to
    // fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.mDeviceListPresenter = mDeviceListPresenterProvider.get();
  }

  public static void injectMDeviceListPresenter(
      DeviceScanFragment instance, Provider<DeviceListPresenter> mDeviceListPresenterProvider) {
    // Unlike injectMembers, this does no explicit null check, so a null instance fails with a
    // NullPointerException at the field write.
    instance.mDeviceListPresenter = mDeviceListPresenterProvider.get();
  }
}
