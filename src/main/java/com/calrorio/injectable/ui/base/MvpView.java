/*
 * Minimal view contract that lets holders of a view start an activity through it.
 */
package com.calrorio.injectable.ui.base;

import android.content.Intent;

public interface MvpView {
    void startActivity(Intent intent);
}
