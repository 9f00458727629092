/*
 * Marker view contract for the ultrasound menu screen; it adds nothing to MvpView.
 */
package com.calrorio.injectable.ui.ultrasoundmenu;

import com.calrorio.injectable.ui.base.MvpView;

public interface UltrasoundMenuMvpView extends MvpView {

}
