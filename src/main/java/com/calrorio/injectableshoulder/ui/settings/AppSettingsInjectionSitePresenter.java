/*
 * Applies name edits and bulk resets to injection sites for the site-names editor. An edit writes
 * directly to the given site, while a reset walks every site in the collection passed to the
 * constructor and then hands that collection to the attached view.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;
import com.calrorio.injectableshoulder.ui.ble.InjectionSite;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;

import java.util.List;

import javax.inject.Inject;

public class AppSettingsInjectionSitePresenter extends BasePresenter<AppSettingsInjectionSiteMvpView> {

    private InjectionSites injectionSites;


    @Inject
    public AppSettingsInjectionSitePresenter(InjectionSites injectionSites) {
        this.injectionSites = injectionSites;
    }


    /**
     * No view callback follows an edit, unlike a reset.
     */
    public void updateInjectionSiteName(InjectionSite site, String newName) {
        site.setName(newName);
    }


    public void resetInjectionSites() {
        List<InjectionSite> sites = injectionSites.getSites();
        for (InjectionSite site : sites) {
            site.resetName();
        }
        // getMvpView is used without a check, so this must run while a view is attached.
        // SiteNamesFragment stays attached from onAttach to onDetach.
        getMvpView().setInjectionSites(injectionSites);
    }

}
