/*
 * Presenter for HomeScreenMvpView; it adds nothing to BasePresenter.
 */
package com.calrorio.injectableshoulder.ui.home;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;

public class HomeScreenPresenter extends BasePresenter<HomeScreenMvpView> {

}
