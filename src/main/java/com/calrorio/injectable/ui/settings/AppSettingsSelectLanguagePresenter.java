/*
 * Connects the language view to AppModel. On attach it pushes the stored locale to the view, and
 * updateAppLocale writes the user's choice back to the model.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.base.BasePresenter;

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
        super.attachView(mvpView);

        // Runs on every attach, so the view is filled again from the model each time.
        getMvpView().initLanguageSelector(appModel.getAppLocale());
    }

    public void updateAppLocale(Locale newLocale) {
        appModel.setAppLocale(newLocale);
    }

}
