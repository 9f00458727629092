/*
 * Presenter for the blind menu view, relying only on inherited attach and detach.
 */
package com.calrorio.injectable.ui.blindmenu;

import com.calrorio.injectable.ui.base.BasePresenter;

public class BlindMenuPresenter extends BasePresenter<BlindMenuMvpView> {
}
