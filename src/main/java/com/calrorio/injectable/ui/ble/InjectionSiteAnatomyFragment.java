/*
 * Shows the anatomy image for blind practice mode, labelled with the site reported through
 * updateInjectionSite. BlindPracticeModePresenter is attached from onStart to onStop. A compliant
 * update looks up the site in InjectionSites, shows its stored or default name and its frame, and
 * plays its sound. Otherwise the image falls back to the unlabelled frame. A disconnect also
 * resets the image to unlabelled, and the toggle button asks the host activity for the list mode.
 */
package com.calrorio.injectable.ui.ble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.module.AnatomyFrames;
import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.view.MultiLevelImageView360;

import javax.inject.Inject;

public class InjectionSiteAnatomyFragment extends BleFragment implements BlindPracticeModeMvpView {

    @Inject
    public BlindPracticeModePresenter mPresenter;

    public MultiLevelImageView360 anatomyView;

    public TextView anatomyLabel;

    @Inject public InjectionSites injectionSites;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_injectionsite_anatomy, container, false);
        ButterKnife.bind(this, view);
        setSubtitle(R.string.subtitle_practice_mode);
        // The image stays unlabelled until the first compliant site update arrives.
        loadUnlabelledAnatomy();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection in onAttach fills mPresenter, injectionSites and soundEffects before onStart
        // and the site updates use them.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.detachView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_device_connected, menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void updateInjectionSite(int siteIndex, boolean compliance) {
        // An IndexOutOfBoundsException raised while handling the update is logged and swallowed.
        // The label and image are not reset here.
        try {
            if (compliance) {
                InjectionSite site = injectionSites.getSite(siteIndex);
                loadAnatomySite(site);
                // The sound comes from the site, so a site built with the shorter constructor
                // plays INJECT_GOOD.
                soundEffects.play(site.getInjectSound());
            } else {
                loadUnlabelledAnatomy();
            }
        } catch(IndexOutOfBoundsException ex) {
            Log.e(ex.toString());
        }
    }

    private void loadAnatomySite(InjectionSite site) {
        // getName needs a Context for the resource fallback.
        String name = site.getName(getContext());
        Log.d("Load " + name);
        anatomyLabel.setText(name);
        anatomyView.setSite(site.getAnatomySiteIndex());
    }

    private void loadUnlabelledAnatomy() {
        anatomyLabel.setText("");
        anatomyView.setSite(AnatomyFrames.Site.UNLABELLED.getValue());
    }

    @Override
    public void deviceConnecting() {

    }

    @Override
    public void deviceDisconnected() {
        super.deviceDisconnected();
        // After the base class handles the disconnect, the label and frame are reset so no earlier
        // site stays on screen.
        loadUnlabelledAnatomy();
    }

    /**
     * The host activity must implement SelectModeFragment.SelectModeListener, otherwise the cast
     * throws ClassCastException.
     */
    public void togglePracticeMode() {
        ((SelectModeFragment.SelectModeListener)getActivity()).showBlindListMode();
    }

    @Override
    protected String getTrackingId() {
        return "/window/blindpractice/anatomy";
    }
}
