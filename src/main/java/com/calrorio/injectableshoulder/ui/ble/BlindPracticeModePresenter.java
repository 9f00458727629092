/*
 * Presenter bound to BlindPracticeModeMvpView, adding nothing to BasePresenter.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;

public class BlindPracticeModePresenter extends BasePresenter<BlindPracticeModeMvpView> {
}
