/*
 * Lets the site-name presenter push a site collection back to its view so the view can redisplay
 * it.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.ui.base.MvpView;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;

public interface AppSettingsInjectionSiteMvpView extends MvpView {
    void setInjectionSites(InjectionSites injectionSites);
}
