/*
 * Presenter for the ultrasound menu that adds no behaviour to BasePresenter and takes no
 * dependencies.
 */
package com.calrorio.injectableshoulder.ui.ultrasoundmenu;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;

public class UltrasoundMenuPresenter extends BasePresenter<UltrasoundMenuMvpView> {

    public UltrasoundMenuPresenter() {
    }

}
