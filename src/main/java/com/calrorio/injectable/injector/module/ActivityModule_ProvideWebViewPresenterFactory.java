/*
 * Wraps ActivityModule.provideWebViewPresenter as a Factory. The injector calls get() to obtain a
 * WebViewPresenter, and each call delegates to the stored module.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.webview.WebViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideWebViewPresenterFactory
    implements Factory<WebViewPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideWebViewPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WebViewPresenter get() {
    // A null return from the module raises a NullPointerException here with the message below,
    // rather than being injected.
    return Preconditions.checkNotNull(
        module.provideWebViewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideWebViewPresenterFactory(module);
  }
}
