/*
 * Empty view contract for the blind menu, which BlindMenuActivity implements so BlindMenuPresenter
 * can attach it.
 */
package com.calrorio.injectableshoulder.ui.blindmenu;

import com.calrorio.injectableshoulder.ui.base.MvpView;

public interface BlindMenuMvpView extends MvpView {

}
