/*
 * Declares a Dagger module that supplies a presenter for each screen of the app. Each @Provides
 * method builds a new presenter on every call and carries no scope annotation, so two injections
 * of one type get two separate instances. Only the settings and device-connected presenters take a
 * dependency. Dagger resolves that dependency from other bindings in the graph and passes it in as
 * an argument. The constructor takes an Activity, so a module instance has to be handed to the
 * component when it is built.
 */
package com.calrorio.injectable.injector.module;

import android.app.Activity;

import com.calrorio.injectable.ui.anatomy.AnatomyPresenter;
import com.calrorio.injectable.ui.ble.DeviceConnectedActivityPresenter;
import com.calrorio.injectable.ui.blindmenu.BlindMenuPresenter;
import com.calrorio.injectable.ui.home.HomeScreenPresenter;
import com.calrorio.injectable.ui.settings.AppSettingsPresenter;
import com.calrorio.injectable.ui.ultrasoundmenu.UltrasoundMenuPresenter;
import com.calrorio.injectable.ui.webview.WebViewPresenter;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    public HomeScreenPresenter provideHomeScreenPresenter(){
        return new HomeScreenPresenter();
    }

    @Provides
    public BlindMenuPresenter provideBlindMenuPresenter(){
        return new BlindMenuPresenter();
    }

    /**
     * The SoundEffects argument is whatever the component binds for that type. This method only
     * passes it into the presenter's constructor.
     */
    @Provides
    public DeviceConnectedActivityPresenter provideDeviceConnectedActivityPresenter(SoundEffects sounds){
        return new DeviceConnectedActivityPresenter(sounds);
    }

    @Provides
    public WebViewPresenter provideWebViewPresenter(){
        return new WebViewPresenter();
    }

    @Provides
    public AnatomyPresenter provideAnatomyPresenter(){
        return new AnatomyPresenter();
    }

    @Provides
    public UltrasoundMenuPresenter provideUltrasoundMenuPresenter(){
        return new UltrasoundMenuPresenter();
    }

    /**
     * Dagger fills in the SharedPreferencesHelper from its own binding. The presenter receives it
     * through its constructor and keeps no link back to this module.
     */
    @Provides
    public AppSettingsPresenter provideAppSettingsPresenter(SharedPreferencesHelper sharedPrefs){
        return new AppSettingsPresenter(sharedPrefs);
    }
}
