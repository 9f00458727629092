/*
 * View contract for the anatomy screen; it adds nothing to MvpView.
 */
package com.calrorio.injectableshoulder.ui.anatomy;

import com.calrorio.injectableshoulder.ui.base.MvpView;

public interface AnatomyMvpView extends MvpView {


}
