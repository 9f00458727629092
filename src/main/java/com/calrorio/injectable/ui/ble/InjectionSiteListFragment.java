/*
 * Shows the practice-mode list of injection sites and reflects sensor state on each row.
 * Dependencies arrive in onAttach and views are bound in onCreateView. onStart attaches the
 * presenter and installs an adapter over the shared site list, and onStop detaches it. The
 * presenter calls updateInjectionSite to check or uncheck a row, playing the site's sound when it
 * becomes checked, and a disconnect unchecks every visible row.
 */
package com.calrorio.injectable.ui.ble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.utils.Log;

import java.util.List;

import javax.inject.Inject;

public class InjectionSiteListFragment extends BleFragment implements BlindPracticeModeMvpView {

  @Inject public BlindPracticeModePresenter mPresenter;

  @Inject public InjectionSites injectionSites;

  // Bound by InjectionSiteListFragment$$ViewBinder
  public RecyclerView recyclerView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_injectionsite_list, container, false);
    ButterKnife.bind(this, view);
    setSubtitle(R.string.subtitle_practice_mode);

    // Relies on ButterKnife.bind above having filled recyclerView; before the bind the field is
    // null and this line would throw NullPointerException.
    Context context = recyclerView.getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    return view;
  }

  @Override
  protected String getTrackingId() {
    return "/window/blindpractice/list";
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Injection must happen here, before onStart reads mPresenter and injectionSites.
    getFragmentComponent().inject(this);
  }

  @Override public void onStart() {
    super.onStart();
    Log.d("onStart");
    mPresenter.attachView(this);

    List<InjectionSite> sites = injectionSites.getSites();
    Log.d(sites.toString());
    // A new adapter is set on every start, so rows shown before onStop are rebuilt from each
    // site's layout rather than kept.
    recyclerView.setAdapter(new InjectionSiteViewAdapter(sites));
  }

  @Override public void onStop() {
    super.onStop();
    Log.d("onStop");
    mPresenter.detachView();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflate the menu; this adds items to the action bar if it is present.
    inflater.inflate(R.menu.menu_device_connected, menu);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Needed for onCreateOptionsMenu above to be called at all.
    setHasOptionsMenu(true);
  }

  /**
   * ordinal is used both as the adapter position and as the index into injectionSites. Both must
   * therefore list sites in the same order, which holds because the adapter is built from
   * getSites.
   */
  @Override public void updateInjectionSite(int ordinal, boolean isChecked) {
    try {
      InjectionSiteViewAdapter.ViewHolder viewHolder =
          (InjectionSiteViewAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(ordinal);
      // findViewHolderForAdapterPosition returns null for rows not currently laid out, such as one
      // scrolled off screen; that update is dropped and no sound plays.
      if (viewHolder != null) {
        viewHolder.setSensorConnected(isChecked);
        // Only a newly checked row plays its site's inject sound; unchecking is silent.
        if (isChecked) {
          InjectionSite site = injectionSites.getSite(ordinal);
          soundEffects.play(site.getInjectSound());
        }
      }
    } catch (IndexOutOfBoundsException e) {
      Log.e(e.toString());
    }
  }

  @Override public void deviceConnecting() {
    // Do nothing
  }

  @Override public void deviceDisconnected() {
    super.deviceDisconnected();
    // Clear all the injection sites
    clearInjectionSites();
  }

  /**
   * Walks every site position but unchecks only rows that currently have a view holder.
   */
  private void clearInjectionSites() {
    List<InjectionSite> sites = injectionSites.getSites();
    for (int i = 0; i < sites.size(); i++) {
      InjectionSiteViewAdapter.ViewHolder viewHolder =
          (InjectionSiteViewAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
      if (viewHolder != null) {
        viewHolder.setSensorConnected(false);
      }
    }
  }

  /**
   * The hosting activity must implement SelectModeFragment.SelectModeListener; this cast has no
   * ClassCastException handling.
   */
  public void togglePracticeMode() {
    ((SelectModeFragment.SelectModeListener) getActivity()).showAnatomyMode();
  }
}
