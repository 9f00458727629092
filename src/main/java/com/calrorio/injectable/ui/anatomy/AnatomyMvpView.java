/*
 * Contract for the anatomy screen's view, adding nothing beyond MvpView.
 */
package com.calrorio.injectable.ui.anatomy;

import com.calrorio.injectable.ui.base.MvpView;

public interface AnatomyMvpView extends MvpView    {}
