/*
 * Screen that shows the layered anatomy image next to a radio group of injection sites; checking a
 * site stores it and passes its value to the image view. The sites come from the injected
 * InjectionSites, with a reset entry appended in onCreate. onStart attaches the presenter,
 * rebuilds the buttons and reloads the last selected site, and onStop detaches the presenter.
 */
package com.calrorio.injectable.ui.anatomy;

import android.os.Bundle;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.module.AnatomyFrames;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.ble.InjectionSite;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SharedPreferencesKeys;
import com.calrorio.injectable.view.MultiLevelImageView360;

import java.util.List;

import javax.inject.Inject;

public class AnatomyActivity extends BaseActivity implements AnatomyMvpView
{
    @Bind(R.id.anatomy_view)
    public MultiLevelImageView360 anatomyView;

    @Bind(R.id.anatomy_site_selector)
    public InjectionSiteRadioGroup siteRadioGroup;

    @Inject public InjectionSites injectionSites;
    @Inject public AnatomyPresenter presenter;
    @Inject public SharedPreferencesHelper sharedPrefsHelper;

    /**
     * Kept across stop and start within one instance, so onStart restores the same site; it starts
     * unlabelled.
     */
    private AnatomyFrames.Site selectedSite = AnatomyFrames.Site.UNLABELLED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_anatomy);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        setSubtitle(R.string.subtitle_model_anatomy);

        List<InjectionSite> sites = injectionSites.getSites();
        // The reset entry maps to the UNLABELLED site, so checking it shows that site.
        sites.add(new InjectionSite(sharedPrefsHelper, R.string.anatomy_reset, SharedPreferencesKeys.INJECTION_SITE_RESET, AnatomyFrames.Site.UNLABELLED));


        Log.d(sites.toString());

        siteRadioGroup.setSites(sites);

        siteRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Log.d("Checked " + checkedId);
                // Each button's id was set to its site's anatomy index, so the id is used directly
                // as the enum ordinal; an id outside values(), such as -1, throws
                // ArrayIndexOutOfBoundsException.
                AnatomyFrames.Site site = AnatomyFrames.Site.values()[checkedId];
                loadAnatomySite(site);
            }
        });
    }

    private void loadAnatomySite(AnatomyFrames.Site selectedSite) {
        this.selectedSite = selectedSite;

        anatomyView.setSite(selectedSite.getValue());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);

        // Reload the site list
        List<InjectionSite> sites = injectionSites.getSites();
        Log.d(sites.toString());
        siteRadioGroup.setSites(sites);

        loadAnatomySite(selectedSite);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        // Releases the bound views before the base class tears the activity down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected String getTrackingId() {
        return "/window/anatomy";
    }
}
