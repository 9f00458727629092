/*
 * Presenter for the anatomy screen, typed to AnatomyMvpView, with no members of its own.
 */
package com.calrorio.injectableshoulder.ui.anatomy;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;

public class AnatomyPresenter extends BasePresenter<AnatomyMvpView> {
}
