/*
 * Presenter for the anatomy screen; it inherits all of its attach and detach behaviour.
 */
package com.calrorio.injectable.ui.anatomy;

import com.calrorio.injectable.ui.base.BasePresenter;

public class AnatomyPresenter extends BasePresenter<AnatomyMvpView>     {}
