/*
 * Base for the app's fragments. It lazily builds one Dagger fragment component from the host
 * activity's application, records a screen visit on each start, and offers a subtitle helper for
 * the host's action bar. Subclasses supply the tracking id.
 */
package com.calrorio.injectable.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.injector.component.DaggerFragmentComponent;
import com.calrorio.injectable.injector.component.FragmentComponent;
import com.calrorio.injectable.injector.module.FragmentModule;
import com.calrorio.injectable.utils.SoundEffects;

import javax.inject.Inject;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

abstract public class BaseFragment extends Fragment {

    @Inject public Tracker tracker;
    @Inject public SoundEffects soundEffects;

    private FragmentComponent mFragmentComponent;

    /**
     * Needs the fragment to be attached, because it reaches the application through getActivity().
     */
    public FragmentComponent getFragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .applicationComponent(((LimbsApplication) getActivity().getApplication()).getApplicationComponent())
                    .fragmentModule(new FragmentModule(this))
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackVisit();
    }

    protected void trackVisit() {
        // The fragment's tag is used as the visit title, so an untagged fragment passes a null
        // title.
        TrackHelper.track().screen(getTrackingId()).title(getTag()).with(tracker);
    }

    protected abstract String getTrackingId();

    protected void setSubtitle(int subtitleResId) {
        // A missing activity or action bar raises NullPointerException here, which is printed and
        // otherwise ignored.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(subtitleResId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
