/*
 * Presenter for blind practice mode views, with no behavior beyond BasePresenter.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.ui.base.BasePresenter;

public class BlindPracticeModePresenter extends BasePresenter<BlindPracticeModeMvpView> {
}
