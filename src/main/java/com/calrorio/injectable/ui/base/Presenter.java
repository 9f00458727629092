/*
 * Contract for presenters bound to one view type, which is attached and later detached.
 */
package com.calrorio.injectable.ui.base;

public interface Presenter<V extends MvpView>
    {
    void attachView(V mvpView);

    void detachView();
    }
