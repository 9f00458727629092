/*
 * Lets the user pick the app language from a spinner filled with the injected locales. onAttach
 * injects the presenter and the locale list. onCreateView binds the views and chooses the confirm
 * mode. onStart attaches the presenter, which calls back initLanguageSelector with the saved
 * locale to fill the spinner and preselect an entry. A chosen locale is written through the
 * presenter and the host activity is told, either on each selection or only when the confirm
 * button is pressed.
 */
package com.calrorio.injectable.ui.settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.LocaleUtil;
import com.calrorio.injectable.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AppSettingsSelectLanguageFragment extends BaseFragment implements AppSettingsSelectLanguageMvpView {

    /**
     * When this argument is true, the confirm button is shown and spinner changes wait for it.
     */
    public static final String ARG_SHOW_CONFIRM_BUTTON = "showSkipButton";

    @Inject
    public AppSettingsSelectLanguagePresenter presenter;

    // bound by AppSettingsSelectLanguageFragment$$ViewBinder
    public Spinner langSpinner;

    public Button confirmChangeButton;

    /**
     * Spinner position i always maps to locales.get(i); updateAppLocale depends on that alignment.
     */
    @Inject
    public List<Locale> locales;

    /**
     * True applies every spinner selection at once; set to false only when the confirm button is
     * shown, which leaves confirmButtonHandler to apply the change.
     */
    private boolean reportChangeImmediately = true;
    /**
     * Index into locales of the saved locale, or 0 when none matches.
     */
    private int currentSelection = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_prefs_language, container, false);
        // Binding must run before confirmChangeButton is touched below, or the field is still
        // null.
        ButterKnife.bind(this, view);
        setSubtitle(R.string.pref_header_select_language);

        Bundle args = getArguments();
        // With no arguments, or the flag false, the button keeps its layout visibility and
        // immediate mode stays on.
        if (args != null &&
                args.getBoolean(ARG_SHOW_CONFIRM_BUTTON, false)) {
            confirmChangeButton.setVisibility(View.VISIBLE);
            reportChangeImmediately = false;
        }

        return view;
    }

    @Override
    public void initLanguageSelector(Locale saved) {

        Log.d("Saved Locale is: " + saved.toLanguageTag());
        // An empty language means no locale was saved, so the device's system configuration locale
        // is used instead.
        if (TextUtils.isEmpty(saved.getLanguage())) {
            saved = LocaleUtil.getLocale(Resources.getSystem().getConfiguration());
        }

        List<String> spinnerCommensurateLangList = new ArrayList<>(locales.size());
        // Reset on every call so that a saved locale missing from the list selects the first
        // entry, not a stale index.
        currentSelection = 0;
        for (int i = 0; i < locales.size(); i++) {
            Locale li = locales.get(i);
            // Matches by full language tag: a saved "de-DE" matches only an entry tagged "de-DE",
            // not "de". If several entries match, the last one wins.
            if (li.toLanguageTag().equals(saved.toLanguageTag())) {
                Log.d("Current selection is " + li.toLanguageTag() + " at " + i);
                currentSelection = i;
            }
            String label = LocaleUtil.getDisplayNameForLanguage(getContext(), li);
            Log.d(label + ": " + li.toString());
            spinnerCommensurateLangList.add(label);
        }
        // Labels were added in the same order as locales, which keeps spinner positions aligned
        // with the list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spinnerCommensurateLangList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        langSpinner.setAdapter(adapter);

        langSpinner.setSelection(currentSelection);
    }

    /**
     * The arguments are ignored; updateAppLocale reads the position back from the spinner.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (reportChangeImmediately) {
            updateAppLocale();
        }
    }

    private void updateAppLocale() {
        int pos = langSpinner.getSelectedItemPosition();
        Locale selected = locales.get(pos);
        presenter.updateAppLocale(selected);

        // The locale is stored before the host activity, which the cast expects to implement
        // LanguageSelectedListener, is told.
        try {
            ((LanguageSelectedListener) getActivity()).languageSelectionChange();
        } catch (Error e) {
            Log.e(e.getMessage());
        }
    }

    public void confirmButtonHandler() {
        updateAppLocale();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must finish here, before onCreateView and onStart read presenter and locales.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // attachView calls initLanguageSelector, so the spinner is rebuilt on every start; this
        // needs the views bound in onCreateView.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    protected String getTrackingId() {
        return "/window/settings/select_language";
    }

    public interface LanguageSelectedListener {
        void languageSelectionChange();
    }
}
