/*
 * Adds nothing to BasePresenter; BlindMenuActivity attaches it in onResume and detaches it in
 * onPause.
 */
package com.calrorio.injectableshoulder.ui.blindmenu;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;

public class BlindMenuPresenter extends BasePresenter<BlindMenuMvpView> {

}
