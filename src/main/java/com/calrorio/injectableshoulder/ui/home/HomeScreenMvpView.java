/*
 * Home screen view type; it declares nothing beyond MvpView.
 */
package com.calrorio.injectableshoulder.ui.home;

import com.calrorio.injectableshoulder.ui.base.MvpView;

public interface HomeScreenMvpView extends MvpView {

}
