/*
 * Supplies presenters to an activity-level graph: each provides method constructs a new presenter
 * on every call, passing SoundEffects or SharedPreferencesHelper where a constructor needs one.
 * The per-presenter factory classes call these methods from get(), and neither the methods nor
 * those factories hold an instance, so two requests yield two presenters.
 */
package com.calrorio.injectableshoulder.injector.module;

import android.app.Activity;

import com.calrorio.injectableshoulder.ui.anatomy.AnatomyPresenter;
import com.calrorio.injectableshoulder.ui.ble.DeviceConnectedActivityPresenter;
import com.calrorio.injectableshoulder.ui.blindmenu.BlindMenuPresenter;
import com.calrorio.injectableshoulder.ui.home.HomeScreenPresenter;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsPresenter;
import com.calrorio.injectableshoulder.ui.ultrasoundmenu.UltrasoundMenuPresenter;
import com.calrorio.injectableshoulder.ui.webview.WebViewPresenter;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    /**
     * The constructor takes an argument, so Dagger cannot create this module itself and it must be
     * built by hand and handed to the component.
     */
    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    public HomeScreenPresenter provideHomeScreenPresenter(){
        return new HomeScreenPresenter();
    }

    @Provides
    public BlindMenuPresenter provideBlindMenuPresenter() {
        return new BlindMenuPresenter();
    }

    /**
     * SoundEffects is not built here; it comes from another binding in the graph, fetched through
     * soundEffectsProvider in the matching factory.
     */
    @Provides
    public DeviceConnectedActivityPresenter provideDeviceConnectedActivityPresenter(SoundEffects soundEffects) {
        return new DeviceConnectedActivityPresenter(soundEffects);
    }

    @Provides
    public WebViewPresenter provideWebViewPresenter(){
        return new WebViewPresenter();
    }

    @Provides
    public AnatomyPresenter provideAnatomyPresenter() {
        return new AnatomyPresenter();
    }

    @Provides
    public UltrasoundMenuPresenter provideUltrasoundMenuPresenter() {
        return new UltrasoundMenuPresenter();
    }

    /**
     * SharedPreferencesHelper likewise comes from elsewhere in the graph, fetched through
     * sharedPrefsProvider in the matching factory.
     */
    @Provides
    public AppSettingsPresenter provideAppSettingsPresenter(SharedPreferencesHelper sharedPrefs) {
        return new AppSettingsPresenter(sharedPrefs);
    }
}
