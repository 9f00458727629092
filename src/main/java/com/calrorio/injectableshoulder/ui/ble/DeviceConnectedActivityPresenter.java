/*
 * Presenter for the device screen that only forwards attach and detach to its base class, and
 * reads or flips the shared sound-effects setting that the activity's sound menu icon shows.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import javax.inject.Inject;

public class DeviceConnectedActivityPresenter  extends BasePresenter<DeviceConnectedMvpView> {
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

    /**
     * Flips the current state, so each call alternates between on and off; the activity redraws
     * the icon right after.
     */
    public void toggleSoundEffects() {
        soundEffects.setEnabled(!soundEffects.isEnabled());
    }


    public boolean isSoundEffectsEnabled() {
        return soundEffects.isEnabled();
    }

}
