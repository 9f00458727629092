/*
 * Home menu fragment that inflates its layout, binds its views, fills in the welcome text and sets
 * the subtitle. When the matching entry is tapped, it starts either the blind menu or the
 * ultrasound menu screen by intent action. Dependencies are injected in onAttach, before
 * onCreateView runs.
 */
package com.calrorio.injectable.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.Log;

public class HomeMenuFragment extends BaseFragment {

    public TextView welcomeMsg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_menu, container, false);

        // welcomeMsg is only assigned by this bind call, so it must run before the text is set.
        ButterKnife.bind(this, view);

        welcomeMsg.setText(getString(R.string.home_welcome_message, "Acme Trainers"));

        setSubtitle(R.string.subtitle_home_menu);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting here puts the tracker and sound effects in place before any view is built.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("onStop");
    }

    public void launchBlindMenuActivity() {
        Intent intent = new Intent(AppIntents.ACTION_BLIND_MENU_ACTIVITY);
        startActivity(intent);
    }

    public void launchUltrasoundActivity() {
        Intent intent = new Intent(AppIntents.ACTION_ULTRASOUND_MENU_ACTIVITY);
        startActivity(intent);
    }

    @Override
    protected String getTrackingId() {
        return "/window/homemenu";
    }

}
