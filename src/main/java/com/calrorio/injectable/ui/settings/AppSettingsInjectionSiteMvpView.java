/*
 * View contract that lets the site-name presenter push a refreshed InjectionSites collection back
 * to the screen.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.base.MvpView;
import com.calrorio.injectable.ui.ble.InjectionSites;

public interface AppSettingsInjectionSiteMvpView extends MvpView {

    void setInjectionSites(InjectionSites injectionSites);

}
