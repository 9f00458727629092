/*
 * Minimal view contract; Activity's own startActivity(Intent) already satisfies it.
 */
package com.calrorio.injectableshoulder.ui.base;

import android.content.Intent;

public interface MvpView {

    void startActivity(Intent intent);

}
