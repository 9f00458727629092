/*
 * Presenter for the site-name editor. It renames single InjectionSite objects in place, and on
 * reset it restores every site's name and hands the same collection back to the attached view so
 * the list can be redrawn.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.base.BasePresenter;
import com.calrorio.injectable.ui.ble.InjectionSite;
import com.calrorio.injectable.ui.ble.InjectionSites;

import javax.inject.Inject;

public class AppSettingsInjectionSitePresenter extends BasePresenter<AppSettingsInjectionSiteMvpView> {

    private InjectionSites injectionSites;

    @Inject
    public AppSettingsInjectionSitePresenter(InjectionSites injectionSites) {
        this.injectionSites = injectionSites;
    }

    public void updateInjectionSiteName(InjectionSite site, String newName) {
        // Changes the shared site object directly, so no refresh of the view is needed for a
        // single rename.
        site.setName(newName);
    }

    public void resetInjectionSites() {
        for (InjectionSite site : injectionSites.getSites())
            site.resetName();
        // Requires an attached view. SiteNamesFragment attaches in onAttach and detaches in
        // onDetach.
        getMvpView().setInjectionSites(injectionSites);
    }

}
