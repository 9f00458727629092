/*
 * Holds the sound effects switch for the connected-device screen: toggleSoundEffects flips the
 * enabled flag on SoundEffects, and isSoundEffectsEnabled reads it back for the menu icon.
 * attachView and detachView only defer to BasePresenter.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.ui.base.BasePresenter;
import com.calrorio.injectable.utils.SoundEffects;

import javax.inject.Inject;

public class DeviceConnectedActivityPresenter extends BasePresenter<DeviceConnectedMvpView> {

    private SoundEffects soundEffects;

    @Inject
    public DeviceConnectedActivityPresenter(SoundEffects soundEffects) {
        this.soundEffects = soundEffects;
    }

    @Override
    public void attachView(DeviceConnectedMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void toggleSoundEffects() {
        soundEffects.setEnabled(!soundEffects.isEnabled());
    }

    public boolean isSoundEffectsEnabled() {
        return soundEffects.isEnabled();
    }

}
