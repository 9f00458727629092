/*
 * Presenter for the ultrasound menu; it adds nothing to BasePresenter's attach and detach
 * handling.
 */
package com.calrorio.injectable.ui.ultrasoundmenu;

import com.calrorio.injectable.ui.base.BasePresenter;

public class UltrasoundMenuPresenter extends BasePresenter<UltrasoundMenuMvpView> {

}
