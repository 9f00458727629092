/*
 * Hosts the settings screen as two panels: a fixed headings list and an editor area showing one
 * fragment at a time. HeadingsFragment's click handlers call loadEditorFragment with a string tag,
 * which picks the editor, replaces the editor panel and records the tag in currentFragTag.
 * onSaveInstanceState writes that tag so that onCreate can reopen the same editor after
 * recreation. The nested SiteNamesFragment talks to its own presenter, which writes renamed or
 * reset site names back to the shared InjectionSites objects.
 */
package com.calrorio.injectable.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calrorio.injectable.BuildConfig;
import com.calrorio.injectable.R;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.ui.ble.InjectionSite;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.home.RegFormFragment;

import javax.inject.Inject;

public class AppSettingsActivity extends BaseActivity implements AppSettingsMvpView,
        RegFormFragment.RegistrationCompleteListener,
        AppSettingsSelectLanguageFragment.LanguageSelectedListener {

    @Inject
    public AppSettingsPresenter presenter;

    /**
     * Fragment-manager tags, which also act as the keys that loadEditorFragment maps to editor
     * fragments.
     */
    private static final String HEADERS_FRAG = "headers_frag";
    private static final String LANGUAGE_FRAG = "language_frag";
    private static final String SITE_NAMES_FRAG = "site_names_frag";
    private static final String REG_FORM_FRAG = "reg_form_frag";
    private static final String SYSINFO_FRAG = "sysinfo_frag";

    /**
     * Bundle key under which currentFragTag survives recreation.
     */
    private static final String CURRENT_FRAG_TAG = "currentFragTag";

    /**
     * Tag of the editor now shown; it is updated only when loadEditorFragment recognises the tag
     * it is given.
     */
    private String currentFragTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before anything touches presenter.
        getActivityComponent().inject(this);
        setTitle(R.string.subtitle_settings);
        setContentView(R.layout.activity_prefs);

        ButterKnife.bind(this);

        // After recreation the fragment manager has already restored the headings.
        if (savedInstanceState == null) {
            loadPrefsHeadings();
        }

        // A first launch opens the language editor. After recreation the saved tag reopens the
        // same editor, and replace puts a fresh instance in place of whatever editor the fragment
        // manager restored.
        loadEditorFragment(savedInstanceState != null ? savedInstanceState.getString(CURRENT_FRAG_TAG) : LANGUAGE_FRAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter holds this view only while the activity is resumed.
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        // Unbinding comes before super.onDestroy so that views are released while the activity
        // still exists.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void registrationComplete() {
        // Shows a long confirmation toast when the registration form fragment reports success.
        Toast.makeText(this, R.string.regform_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void registrationSkipped() {

    }

    @Override
    public void languageSelectionChange() {
        // restartIfLocaleChanged comes from BaseActivity; this callback only forwards to it when
        // the language fragment reports a new choice.
        restartIfLocaleChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current editor tag, which onCreate reads back to pick the editor.
        outState.putString(CURRENT_FRAG_TAG, currentFragTag);
    }

    private void loadPrefsHeadings() {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace because this runs only on first creation, when
        // headers_panel is empty.
        ft.add(R.id.headers_panel, new HeadingsFragment(), HEADERS_FRAG);
        ft.commit();
    }

    /**
     * Maps a tag to a new editor fragment and swaps it into editor_panel. For example,
     * "site_names_frag" builds a SiteNamesFragment, sets currentFragTag to "site_names_frag" and
     * replaces the panel. An unknown tag leaves both the panel and currentFragTag unchanged. A
     * null tag throws NullPointerException at the first equals call.
     */
    private void loadEditorFragment(String fragmentId) {
        BaseFragment fragment = null;
        if (fragmentId.equals(LANGUAGE_FRAG)) {
            fragment = new AppSettingsSelectLanguageFragment();
        } else if (fragmentId.equals(SITE_NAMES_FRAG)) {
            fragment = new SiteNamesFragment();
        } else if (fragmentId.equals(REG_FORM_FRAG)) {
            fragment = new RegFormFragment();
        } else if (fragmentId.equals(SYSINFO_FRAG)) {
            fragment = new SystemInfoFragment();
        }
        if (fragment != null) {
            currentFragTag = fragmentId;
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace removes the previous editor, so the panel holds at most one editor fragment.
            ft.replace(R.id.editor_panel, fragment, currentFragTag);
            ft.commit();
        }
    }

    /**
     * Empty override, so the base activity's shared menu entries do not appear on this screen.
     */
    @Override
    protected void addCommonOptionsMenuItems(Menu menu) {
        // The settings screen adds no common menu items
    }

    @Override
    protected String getTrackingId() {
        return "/window/settings";
    }


    /**
     * Static, so the system can recreate it without an outer instance. Its click methods are
     * reached through the generated ViewBinder, and each one calls back into the hosting activity.
     */
    public static class HeadingsFragment extends BaseFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.frag_prefs_headings, container, false);
            // Attaches the generated click listeners to the inflated rows.
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Components come from BaseFragment; the generated injector sets tracker and
            // soundEffects here.
            getFragmentComponent().inject(this);
        }

        public void loadSelectLanguageFragment() {
            // Works only when the host is AppSettingsActivity, because the cast throws otherwise;
            // the nested class may call the private loadEditorFragment.
            AppSettingsActivity activity = (AppSettingsActivity) getActivity();
            activity.loadEditorFragment(LANGUAGE_FRAG);
        }

        public void loadSiteNamesFragment() {
            AppSettingsActivity activity = (AppSettingsActivity) getActivity();
            activity.loadEditorFragment(SITE_NAMES_FRAG);
        }

        public void loadRegistrationFragment() {
            AppSettingsActivity activity = (AppSettingsActivity) getActivity();
            activity.loadEditorFragment(REG_FORM_FRAG);
        }

        public void loadSystemInfoFragment() {
            AppSettingsActivity activity = (AppSettingsActivity) getActivity();
            activity.loadEditorFragment(SYSINFO_FRAG);
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/headings";
        }

    }


    /**
     * Shows the app version from the build configuration and the device serial number read from
     * AppModel.
     */
    public static class SystemInfoFragment extends BaseFragment {

        @Inject
        public AppModel appModel;

        public TextView appVersionTextView;

        public TextView deviceSerialNumberTextView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.frag_prefs_sysinfo, container, false);
            // Binding must come first because the two text view fields stay null until then.
            ButterKnife.bind(this, view);
            setSubtitle(R.string.pref_header_system_info);
            appVersionTextView.setText(BuildConfig.VERSION_NAME);
            String deviceSerialNumber = appModel.getDeviceSerialNumber();
            // When AppModel has no serial number, the text the layout defines for that view stays
            // in place.
            if (deviceSerialNumber != null) {
                deviceSerialNumberTextView.setText(deviceSerialNumber);
            }
            return view;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // onAttach runs before onCreateView, so appModel is set by the time the serial number
            // is read.
            getFragmentComponent().inject(this);
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/sysinfo";
        }

    }


    /**
     * Editable list of injection site names. Row edits become presenter renames, and a reset makes
     * the presenter push the collection back through setInjectionSites, which rebuilds the
     * adapter.
     */
    public static class SiteNamesFragment extends BaseFragment implements AppSettingsInjectionSiteMvpView {

        public RecyclerView recyclerView;

        @Inject
        public InjectionSites injectionSites;

        @Inject
        public AppSettingsInjectionSitePresenter presenter;

        /**
         * Rebuilt on each createListAdapter call; it is never reused.
         */
        private InjectionSiteEditorViewAdapter viewAdapter;

        public SiteNamesFragment() {
        }

        /**
         * Called by the presenter after a reset, so the list is redrawn from the new names by
         * building a new adapter.
         */
        @Override
        public void setInjectionSites(InjectionSites injectionSites) {
            this.injectionSites = injectionSites;
            createListAdapter();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.frag_prefs_injection_site_names, container, false);
            ButterKnife.bind(this, view);
            setSubtitle(R.string.pref_header_edit_injection_sites);
            final Context context = recyclerView.getContext();
            // A linear layout manager must be set before the adapter, or the RecyclerView lays out
            // no rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            createListAdapter();
            return view;
        }

        /**
         * Builds an adapter over injectionSites.getSites() and installs it. The edit listener
         * calls the presenter only when the text changed; for example, row 2 going from "A" to "B"
         * looks up getSite(2) and renames it to "B", while "A" to "A" does nothing. This depends
         * on adapter positions matching getSite indices.
         */
        private void createListAdapter() {
            viewAdapter = new InjectionSiteEditorViewAdapter(injectionSites.getSites());
            viewAdapter.setInjectionSiteEditListener(new InjectionSiteEditorViewAdapter.InjectionSiteEditListener() {
                @Override
                public void siteEdited(int position, String oldValue, String newValue) {
                    if (!oldValue.equals(newValue)) {
                        InjectionSite site = injectionSites.getSite(position);
                        presenter.updateInjectionSiteName(site, newValue);
                    }
                }
            });
            recyclerView.setAdapter(viewAdapter);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            getFragmentComponent().inject(this);
            // Injection must precede attachView because presenter is null until inject runs. The
            // presenter stays attached until onDetach.
            presenter.attachView(this);
        }

        @Override
        public void onDetach() {
            super.onDetach();
            presenter.detachView();
        }

        public void onResetButtonClick() {
            // The presenter resets every name and then calls setInjectionSites on this view.
            presenter.resetInjectionSites();
        }

        @Override
        protected String getTrackingId() {
            return "/window/settings/site_names";
        }

    }

}
