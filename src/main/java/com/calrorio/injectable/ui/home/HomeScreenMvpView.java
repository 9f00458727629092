/*
 * Marker view type for the home screen, adding nothing to MvpView.
 */
package com.calrorio.injectable.ui.home;

import com.calrorio.injectable.ui.base.MvpView;

public interface HomeScreenMvpView extends MvpView {
}
