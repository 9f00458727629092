/*
 * Base for the app's fragments. It lazily builds a Dagger fragment component from the application
 * component and records an analytics screen view on every start, titled with the fragment's tag.
 * It also offers a subtitle helper that writes to the host activity's action bar. The component is
 * only built, never used to inject, in this class, so tracker is set only after a subclass injects
 * through getFragmentComponent.
 */
package com.calrorio.injectableshoulder.ui.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.calrorio.injectableshoulder.LimbsApplication;
import com.calrorio.injectableshoulder.injector.component.DaggerFragmentComponent;
import com.calrorio.injectableshoulder.injector.component.FragmentComponent;
import com.calrorio.injectableshoulder.injector.module.FragmentModule;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import javax.inject.Inject;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

public abstract class BaseFragment extends Fragment {

        @Inject public Tracker tracker;
        @Inject
        public SoundEffects soundEffects;

        private FragmentComponent mFragmentComponent;

        /**
         * The first call needs the fragment to be attached, because getActivity() must be non-null
         * and its application must be a LimbsApplication. Later calls return the cached component.
         */
        public FragmentComponent getFragmentComponent() {
            if (mFragmentComponent == null) {
                mFragmentComponent = DaggerFragmentComponent.builder()
                        .applicationComponent(((LimbsApplication) getActivity().getApplication())
                                .getApplicationComponent())
                        .fragmentModule(new FragmentModule(this))
                        .build();
            }
            return mFragmentComponent;
        }




    @Override
    public void onStart() {
        super.onStart();
        // Reads tracker, so injection must happen before the first start.
        trackVisit();
    }

    /**
     * Uses the fragment tag as the title, which is null for a fragment added without a tag.
     */
    protected void trackVisit() {
        //register with analytics
        TrackHelper.track().screen(getTrackingId()).title(getTag()).with(tracker);
    }

    protected abstract String getTrackingId();


    protected void setSubtitle(int resId) {
        // Assumes the host is an AppCompatActivity. A missing activity or action bar ends in a
        // caught and printed NullPointerException, but a ClassCastException is not caught.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(resId);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }
}
