/*
 * Marker view contract for the ultrasound menu; it adds nothing to MvpView.
 */
package com.calrorio.injectableshoulder.ui.ultrasoundmenu;

import com.calrorio.injectableshoulder.ui.base.MvpView;

public interface UltrasoundMenuMvpView extends MvpView {

}
