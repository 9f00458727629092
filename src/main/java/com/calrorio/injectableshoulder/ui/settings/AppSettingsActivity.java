/*
 * Hosts a two-pane settings screen: a headings fragment with buttons fills one panel, and exactly
 * one editor fragment at a time fills the other. A heading click calls the activity's
 * loadEditorFragment with a tag, which picks the editor class, records the tag and replaces
 * whatever occupies the editor panel. The recorded tag is saved with instance state, so the same
 * editor is rebuilt after recreation. The activity's presenter is attached only between onResume
 * and onPause.
 */
package com.calrorio.injectableshoulder.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.ui.base.BaseFragment;
import com.calrorio.injectableshoulder.ui.ble.InjectionSite;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.ui.home.RegFormFragment;

import javax.inject.Inject;

/**
 * Load and edit the application preferences.
 *
 * This is more like a tabbed settings editor and less like an Android Preference Activity.
 *
 */
public class AppSettingsActivity extends BaseActivity
        implements AppSettingsMvpView,
            RegFormFragment.RegistrationCompleteListener,
            AppSettingsSelectLanguageFragment.LanguageSelectedListener {

    /**
     * These are fragment tags. The last four also act as the selectors checked in
     * loadEditorFragment and as the values held in currentFragTag.
     */
    private static final String HEADERS_FRAG = "headers_frag";
    private static final String SITE_NAMES_FRAG = "site_names_frag";
    private static final String LANGUAGE_FRAG = "language_frag";
    private static final String REG_FORM_FRAG = "reg_form_frag";
    private static final String SYSINFO_FRAG = "sysinfo_frag";

    /**
     * This is the bundle key under which onSaveInstanceState stores currentFragTag and from which
     * onCreate reads it back.
     */
    private static final String CURRENT_FRAG_TAG = "currentFragTag";


    /**
     * Stays null until the inject call in onCreate fills it.
     */
    @Inject
    public AppSettingsPresenter presenter;

    /**
     * Holds the tag of the editor last placed by loadEditorFragment. It changes only when the tag
     * matched one of the four editors.
     */
    private String currentFragTag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens before any use of presenter, which is first read in onResume.
        getActivityComponent().inject(this);
        setTitle(R.string.subtitle_settings);
        setContentView(R.layout.activity_prefs);

        ButterKnife.bind(this);

        // After recreation the fragment manager has already restored the headings.
        if (savedInstanceState == null) {
            loadPrefsHeadings();
        }

        String startingFrag;
        // On recreation the saved tag is reused; for example, a user who was on system info comes
        // back to SYSINFO_FRAG. A first launch opens the language editor.
        if (savedInstanceState != null) {
            startingFrag = savedInstanceState.getString(CURRENT_FRAG_TAG);
        } else {
            startingFrag = LANGUAGE_FRAG;
        }
        // This runs on every create, so after recreation a fresh editor instance replaces the one
        // the fragment manager restored into the editor panel.
        loadEditorFragment(startingFrag);
    }

    @Override
    protected String getTrackingId() {
        return "/window/settings";
    }

    @Override
    protected void addCommonOptionsMenuItems(Menu menu) {
        // nothing to do..
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter holds this view only while the activity is resumed, from this attach until
        // the detach in onPause.
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        // Unbinding before super.onDestroy releases whatever ButterKnife.bind(this) set up in
        // onCreate.
        ButterKnife.unbind(this);
        super.onDestroy();
    }


    @Override
    public void registrationComplete() {
        // Just show an acknowledgement
        Toast.makeText(this, R.string.regform_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void registrationSkipped() {
        // Simply ignore the user choice
    }

    @Override
    public void languageSelectionChange() {
        // The language editor calls this after a selection, and the decision to restart is left to
        // restartIfLocaleChanged.
        restartIfLocaleChanged();
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the current editor tag so that onCreate can reopen the same editor.
        savedInstanceState.putString(CURRENT_FRAG_TAG, currentFragTag);
    }

    /**
     * Uses add rather than replace, and onCreate calls it only on a first launch, so the headings
     * fragment is never added a second time after recreation.
     */
    private void loadPrefsHeadings() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.headers_panel, new HeadingsFragment(), HEADERS_FRAG);
        ft.commit();
    }

    /**
     * Maps an editor tag to a new fragment instance. fragmentTag must be non-null because equals
     * is called on it. An unknown tag such as HEADERS_FRAG leaves newFragment null, so nothing is
     * committed and currentFragTag keeps its old value.
     */
    private void loadEditorFragment(String fragmentTag) {
        Fragment newFragment = null;

        if (fragmentTag.equals(LANGUAGE_FRAG)) {
            newFragment = new AppSettingsSelectLanguageFragment();
        } else if (fragmentTag.equals(SITE_NAMES_FRAG)) {
            newFragment = new SiteNamesFragment();
        } else if (fragmentTag.equals(REG_FORM_FRAG)) {
            newFragment = new RegFormFragment();
        } else if (fragmentTag.equals(SYSINFO_FRAG)) {
            newFragment = new SystemInfoFragment();
        }

        if (newFragment != null) {
            // The tag is recorded only once a fragment exists, so it always names an editor that
            // is actually being shown.
            currentFragTag = fragmentTag;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace removes whatever is in the editor panel first, so only one editor is present
            // at a time, and the tag lets the fragment manager find it later.
            ft.replace(R.id.editor_panel, newFragment, currentFragTag);
            ft.commit();
        }
    }


    /**
     * This is the UI containing buttons for choosing which preferences to edit.
     * The user clicks one of these buttons, and the matching editor displays on the right.
     */
    public static class HeadingsFragment extends BaseFragment {
        /**
         * The fragment manager recreates fragments through this no-argument constructor, so it
         * must stay public and must not depend on any arguments.
         */
        public HeadingsFragment() {
            // Required empty public constructor
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inState) {
            View rootView = inflater.inflate(R.layout.frag_prefs_headings, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Injection runs on attach, before onCreateView, so tracker and soundEffects are set
            // for the whole life of the view.
            getFragmentComponent().inject(this);
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/headings";
        }

        @OnClick(R.id.select_language)
        public void loadSelectLanguageFragment() {
            // The host must be an AppSettingsActivity for this cast to succeed. loadEditorFragment
            // is private but still callable here because this class is nested inside it.
            AppSettingsActivity activity = (AppSettingsActivity) getActivity();
            activity.loadEditorFragment(LANGUAGE_FRAG);
        }

        @OnClick(R.id.edit_sites)
        public void loadSiteNamesFragment() {
            AppSettingsActivity activity = (AppSettingsActivity) getActivity();
            activity.loadEditorFragment(SITE_NAMES_FRAG);
        }


        @OnClick(R.id.edit_registration)
        public void loadRegistrationFragment() {
            AppSettingsActivity activity = (AppSettingsActivity) getActivity();
            activity.loadEditorFragment(REG_FORM_FRAG);
        }

        @OnClick(R.id.view_sysinfo)
        public void loadSystemInfoFragment() {
            AppSettingsActivity activity = (AppSettingsActivity) getActivity();
            activity.loadEditorFragment(SYSINFO_FRAG);
        }
    }



    /**
     * Allows users to edit the names of the BLE site enum.
     */
    public static class SiteNamesFragment extends BaseFragment
            implements AppSettingsInjectionSiteMvpView {

        @Bind(R.id.injectionsite_list)
        public RecyclerView recyclerView;

        @Inject
        public AppSettingsInjectionSitePresenter presenter;

        @Inject
        public InjectionSites injectionSites;

        /**
         * Rebuilt by createListAdapter each time the view is created or the site collection is
         * replaced.
         */
        private InjectionSiteEditorViewAdapter viewAdapter;

        public SiteNamesFragment() {
            // Required empty public constructor
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
            // The presenter holds this fragment from attach until detach, which is a wider span
            // than the view's lifetime.
            presenter.attachView(this);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            presenter.detachView();
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/site_names";
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inState) {
            View rootView = inflater.inflate(R.layout.frag_prefs_injection_site_names, container, false);
            ButterKnife.bind(this, rootView);

            setSubtitle(R.string.pref_header_edit_injection_sites);

            // Setup the RecyclerView
            Context context = recyclerView.getContext();
            // The layout manager arranges the adapter's rows as a vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            createListAdapter();

            return rootView;
        }


        @Override
        public void setInjectionSites(InjectionSites injectionSites) {
            // Replaces the collection that the edit listener indexes into and rebuilds the
            // adapter. This is how names restored by a reset reach the screen.
            this.injectionSites = injectionSites;
            createListAdapter();
        }

        /**
         * Needs recyclerView bound and injectionSites non-null. It builds a new adapter from the
         * current site list and swaps it into the list.
         */
        private void createListAdapter() {
            viewAdapter = new InjectionSiteEditorViewAdapter(injectionSites.getSites());
            viewAdapter.setInjectionSiteEditListener(new InjectionSiteEditorViewAdapter.InjectionSiteEditListener() {
                @Override
                public void siteEdited(int position, String oldName, String newName) {
                    // Unchanged names are skipped; for example, confirming A as A makes no
                    // presenter call.
                    if (!oldName.equals(newName)) {
                        // position indexes injectionSites, the same collection whose getSites list
                        // built this adapter, so each row matches its site.
                        InjectionSite site = injectionSites.getSite(position);
                        presenter.updateInjectionSiteName(site, newName);
                    }
                }
            });
            recyclerView.setAdapter(viewAdapter);
        }


        @OnClick(R.id.btn_reset)
        public void onResetButtonClick() {
            // The presenter resets every site name and then calls setInjectionSites on this
            // fragment, which redraws the list.
            presenter.resetInjectionSites();
        }
    }




    /**
     * Displays system info such as the app version and device hardware serial number.
     */
    public static class SystemInfoFragment extends BaseFragment {

        @Bind(R.id.appVersionTextView)
        public TextView appVersionTextView;

        @Bind(R.id.deviceSerialNumberTextView)
        public TextView deviceSerialNumberTextView;

        /**
         * Set in onAttach and read in onCreateView, which runs later, to get the serial number.
         */
        @Inject
        public AppModel appModel;


        public SystemInfoFragment() {
            // Required empty public constructor
        }


        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/sysinfo";
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inState) {
            View rootView = inflater.inflate(R.layout.frag_prefs_sysinfo, container, false);
            ButterKnife.bind(this, rootView);

            setSubtitle(R.string.pref_header_system_info);

            // Populate the views
            String appVersion = "1.1.0";
            // The version text comes from the string literal above, so it changes only when that
            // literal is edited.
            appVersionTextView.setText(appVersion);

            String deviceId = appModel.getDeviceSerialNumber();
            // When the serial is null, the text view keeps whatever text the layout gave it.
            if (deviceId != null) {
                deviceSerialNumberTextView.setText(deviceId);
            }

            return rootView;
        }
    }


}
