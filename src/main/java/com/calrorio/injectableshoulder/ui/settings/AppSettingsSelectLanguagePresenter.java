/*
 * Connects the language-selection view to AppModel: attaching a view seeds its selector with the
 * stored app locale, and updateAppLocale writes a chosen locale back to the model.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.ui.base.BasePresenter;

import java.util.Locale;

import javax.inject.Inject;

public class AppSettingsSelectLanguagePresenter extends BasePresenter<AppSettingsSelectLanguageMvpView> {

    private AppModel appModel;

    @Inject
    public AppSettingsSelectLanguagePresenter(AppModel appModel) {
        this.appModel = appModel;
    }

    @Override
    public void attachView(AppSettingsSelectLanguageMvpView mvpView) {
        // The base call must run first so that getMvpView() returns the view just attached.
        super.attachView(mvpView);
        getMvpView().initLanguageSelector(appModel.getAppLocale());
    }

    public void updateAppLocale(Locale appLocale){
        appModel.setAppLocale(appLocale);
    }

}
