/*
 * Presenter contract: AnatomyActivity attaches its view in onStart and detaches it in onStop.
 */
package com.calrorio.injectableshoulder.ui.base;

public interface Presenter<V extends MvpView> {

    void attachView(V mvpView);

    void detachView();

}
