/*
 * Shows the mode-selection menu and routes each button press to the hosting activity. Injection
 * happens in onAttach, the layout and its click bindings are set up in onCreateView, and the
 * options menu is enabled once the activity exists. Every choice goes through the
 * SelectModeListener interface, which the hosting activity is expected to implement.
 */
package com.calrorio.injectable.ui.ble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.utils.Log;

public class SelectModeFragment extends BleFragment {

  /**
   * An empty public constructor lets the framework recreate the fragment.
   */
  public SelectModeFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_select_mode, container, false);
    ButterKnife.bind(this, view);

    setSubtitle(R.string.subtitle_blind_menu);

    return view;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflate the menu; this adds items to the action bar if it is present.
    inflater.inflate(R.menu.menu_device_connected, menu);
  }

  @Override
  protected String getTrackingId() {
    return "/window/blindpractice/selectmode";
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    getFragmentComponent().inject(this);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Needed for onCreateOptionsMenu above to be called at all.
    setHasOptionsMenu(true);
  }

  @Override public void onStart() {
    super.onStart();
    Log.i("onStart");
  }

  @Override public void onStop() {
    super.onStop();
    Log.i("onStop");
  }

  public void handleButtonClick(View view) {
    // If the activity does not implement SelectModeListener, the cast throws ClassCastException;
    // it is caught below, so the press is simply ignored.
    try {
      // Switching on the view ID lets one handler serve all four bound buttons; any other ID falls
      // through and does nothing.
      switch (view.getId()) {
        case R.id.practice_mode:
          ((SelectModeListener) getActivity()).showBlindListMode();
          break;
        case R.id.user_guide:
          ((SelectModeListener) getActivity()).showUserGuide();
          break;
        case R.id.anatomy:
          ((SelectModeListener) getActivity()).showAnatomy();
          break;
        case R.id.howto:
          ((SelectModeListener) getActivity()).showInjectionTechniques();
          break;
      }
    } catch (ClassCastException e) {
      // Do nothing
    }
  }

  /**
   * Implemented by the hosting activity; showAnatomyMode is called from InjectionSiteListFragment,
   * not from any button here.
   */
  interface SelectModeListener {
    void showBlindListMode();
    void showUserGuide();
    void showAnatomy();
    void showInjectionTechniques();
    void showAnatomyMode();
  }
}
