/*
 * Wraps ActivityModule.provideWebViewPresenter as a Factory: get() delegates to the module and
 * refuses a null result, and create() builds the wrapper.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.webview.WebViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideWebViewPresenterFactory
    implements Factory<WebViewPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideWebViewPresenterFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebViewPresenter get() {
    // Each call constructs a new WebViewPresenter through the module; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWebViewPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideWebViewPresenterFactory(module);
  }
}
