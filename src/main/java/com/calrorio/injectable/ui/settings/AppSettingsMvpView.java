/*
 * Marker view contract for the settings activity; it adds nothing to MvpView.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.base.MvpView;

public interface AppSettingsMvpView extends MvpView {

}
