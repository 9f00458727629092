/*
 * Shows the blind-practice mode menu and passes each button press to the host activity through
 * SelectModeListener. Dependencies are injected in onAttach, the layout is inflated and bound in
 * onCreateView, and the options menu is enabled once the activity has been created. A click is
 * mapped by view id to one listener call; if the host does not implement the interface, the click
 * is ignored.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.utils.Log;

public class SelectModeFragment extends BleFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_mode, container, false);
        // Binding installs the click listeners from the generated view binder, so the buttons do
        // nothing until this call has run.
        ButterKnife.bind(this, view);

        // Uses the same subtitle resource as the blind menu activity.
        this.setSubtitle(R.string.subtitle_blind_menu);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_device_connected, menu);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        // Injection runs right after super.onAttach, which is before onCreateView in the fragment
        // lifecycle, so the injected fields are set by the time the view is built.
        this.getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this call the framework does not call onCreateOptionsMenu, and the
        // connected-device menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("onStop");
    }

    @Override
    protected String getTrackingId() {
        // The screen path passed to the tracking base class.
        return "/window/blindpractice/selectmode";
    }

    @OnClick({R.id.practice_mode, R.id.user_guide, R.id.anatomy, R.id.howto})
    public void handleButtonClick(View v) {
        // The cast is repeated in each branch, so a host that is not a SelectModeListener fails
        // only when a click needs it, and the catch turns that into a no-op.
        try {
            switch (v.getId()) {
                // The practice button opens the blind list mode, not showAnatomyMode.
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
                default:
                    break;
            }
        } catch (ClassCastException ignore) {
            // The host activity is not a SelectModeListener, so do nothing
        }
    }

    /**
     * Package-private, so only host activities in this package can implement it. Of its five
     * methods, this fragment calls four, and never showAnatomyMode.
     */
    interface SelectModeListener {
        void showUserGuide();
        void showAnatomy();
        void showInjectionTechniques();
        void showAnatomyMode();
        void showBlindListMode();
    }
}
