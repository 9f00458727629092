/*
 * Marker view type for the blind menu screen, adding nothing to MvpView.
 */
package com.calrorio.injectable.ui.blindmenu;

import com.calrorio.injectable.ui.base.MvpView;

public interface BlindMenuMvpView extends MvpView {
}
