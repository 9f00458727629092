/*
 * A view contract for the settings activity that adds no methods to MvpView.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.ui.base.MvpView;

public interface AppSettingsMvpView extends MvpView {
}
