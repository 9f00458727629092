/*
 * Practice screen that lists every injection site in a RecyclerView and lights up a row while its
 * sensor reports activity. Each onStart attaches the presenter and installs a new adapter built
 * from the current site list, and onStop detaches the presenter. The presenter calls
 * updateInjectionSite with a site number used as the adapter position, and a disconnect clears
 * every indicator. The toggle button asks the host activity to show the anatomy view.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.utils.Log;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to practice injecting into all injection sites, with sensor feedback
 */
public class InjectionSiteListFragment extends BleFragment implements BlindPracticeModeMvpView {

    /**
     * Both are filled in onAttach by the fragment component; public so generated injectors in this
     * package can set them.
     */
    @Inject public BlindPracticeModePresenter mPresenter;
    @Inject public InjectionSites injectionSites;

    @Bind(R.id.injectionsite_list) public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_injectionsite_list, container, false);
        ButterKnife.bind(this, view);

        setSubtitle(R.string.subtitle_practice_mode);

        // Set the layout manager
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("onStart");
        mPresenter.attachView(this);
        List<InjectionSite> sites = injectionSites.getSites();
        Log.d(sites.toString());
        // A new adapter on every start re-reads the site list, so the rows match the sites current
        // at that start.
        recyclerView.setAdapter(new InjectionSiteViewAdapter(sites));
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("onStop");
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
    protected String getTrackingId() {
        return "/window/blindpractice/list";
    }

    @Override
    public void updateInjectionSite(int site_num, boolean active) {
        try {
            // Returns null when that row is not laid out, for example scrolled off screen, so such
            // updates are dropped and no sound plays; the ping only sounds when a laid-out row
            // turns active.
            InjectionSiteViewAdapter.ViewHolder vh = (InjectionSiteViewAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(site_num);
            if (vh != null) {
                vh.setSensorConnected(active);
                if (active) {
                    soundEffects.ping();
                }
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e(e.toString());
        }
    }

    /**
     * Clear injection site indicators.
     */
    @Override
    public void deviceDisconnected() {
        super.deviceDisconnected();
        clearInjectionSites();
    }

    /**
     * Clear all injection site indicators.
     */
    private void clearInjectionSites() {
        List<InjectionSite> sites = injectionSites.getSites();
        // Walks every site position, but only positions with a laid-out holder are reset; the rest
        // return null and are skipped.
        for (int position=0; position<sites.size(); position++) {
            InjectionSiteViewAdapter.ViewHolder vh = (InjectionSiteViewAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (vh != null) {
                vh.setSensorConnected(false);
            }
        }
    }

    /**
     * Clicked switch to anatomy mode
     */
    @OnClick(R.id.toggle_practicemode)
    public void togglePracticeMode() {
        // Assumes the host activity implements SelectModeListener; otherwise the cast throws
        // ClassCastException.
        SelectModeFragment.SelectModeListener listener = (SelectModeFragment.SelectModeListener) getActivity();
        listener.showAnatomyMode();
    }

    /**
     * Does nothing on the connecting state and does not call the superclass version.
     */
    @Override
    public void deviceConnecting() {

    }
}
