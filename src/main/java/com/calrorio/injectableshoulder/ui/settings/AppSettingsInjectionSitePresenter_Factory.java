/*
 * Creates site-name presenters by constructor injection, passing in one InjectionSites from its
 * provider, then runs a members injector on the new instance before returning it.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.ui.ble.InjectionSites;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppSettingsInjectionSitePresenter_Factory implements Factory<AppSettingsInjectionSitePresenter> {
  private final MembersInjector<AppSettingsInjectionSitePresenter> appSettingsInjectionSitePresenterMembersInjector;
  private final Provider<InjectionSites> injectionSitesProvider;
  public AppSettingsInjectionSitePresenter_Factory(MembersInjector<AppSettingsInjectionSitePresenter> appSettingsInjectionSitePresenterMembersInjector, Provider<InjectionSites> injectionSitesProvider) {  
    // Null providers are caught here only when Java assertions are enabled.
    assert appSettingsInjectionSitePresenterMembersInjector != null;
    this.appSettingsInjectionSitePresenterMembersInjector = appSettingsInjectionSitePresenterMembersInjector;
    assert injectionSitesProvider != null;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  @Override
  public AppSettingsInjectionSitePresenter get() {  
    // Each get builds a new presenter with a freshly obtained InjectionSites.
    // MembersInjectors.injectMembers runs the injector on that object and returns the same
    // instance.
    return MembersInjectors.injectMembers(appSettingsInjectionSitePresenterMembersInjector, new AppSettingsInjectionSitePresenter(injectionSitesProvider.get()));
  }

  public static Factory<AppSettingsInjectionSitePresenter> create(MembersInjector<AppSettingsInjectionSitePresenter> appSettingsInjectionSitePresenterMembersInjector, Provider<InjectionSites> injectionSitesProvider) {  
      return new AppSettingsInjectionSitePresenter_Factory(appSettingsInjectionSitePresenterMembersInjector, injectionSitesProvider);
  }
}
