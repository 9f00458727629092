/*
 * Presenter for the home screen view, adding nothing to BasePresenter.
 */
package com.calrorio.injectable.ui.home;

import com.calrorio.injectable.ui.base.BasePresenter;

public class HomeScreenPresenter extends BasePresenter<HomeScreenMvpView> {
}
