/*
 * Anatomy screen: a 360-degree image view next to a radio group with one button per injection
 * site. Checking a button passes its id, which is the site's anatomy index, to the image view.
 * onCreate injects the dependencies, inflates and binds the layout, and builds the buttons with an
 * extra reset entry. onStart attaches the presenter, rebuilds the buttons from injectionSites and
 * shows the last selected site again. onStop detaches the presenter.
 */
package com.calrorio.injectableshoulder.ui.anatomy;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.injector.module.AnatomyFrames;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.ui.ble.InjectionSite;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.utils.Log;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SharedPreferencesKeys;
import com.calrorio.injectableshoulder.view.MultiLevelImageView360;

import java.util.List;

import javax.inject.Inject;

public class AnatomyActivity extends BaseActivity implements AnatomyMvpView {

    @Inject
    public AnatomyPresenter presenter;

    @Bind(R.id.anatomy_view) public MultiLevelImageView360 anatomyView;
    @Bind(R.id.anatomy_site_selector) public InjectionSiteRadioGroup siteRadioGroup;

    @Inject
    public InjectionSites injectionSites;
    @Inject
    public SharedPreferencesHelper sharedPrefsHelper;
    /**
     * Kept in a field so that onStart can show the same site again after a stop and start.
     */
    private int selectedSiteId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the code below reads injectionSites and sharedPrefsHelper; without it both
        // would be null.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_anatomy);
        // Binding has to follow setContentView, because the views it looks up by id only exist
        // after inflation.
        ButterKnife.bind(this);

        setSubtitle(R.string.subtitle_model_anatomy);

        List<InjectionSite> sites = injectionSites.getSites();
        // The reset entry uses site index UNLABELLED (0), which becomes its button id and matches the initial
        // selectedSiteId.
        InjectionSite resetButton = new InjectionSite(sharedPrefsHelper, R.string.anatomy_reset, SharedPreferencesKeys.INJECTION_SITE_RESET, AnatomyFrames.UNLABELLED);
        sites.add(resetButton);
        Log.d(sites.toString());
        siteRadioGroup.setSites(sites);

        siteRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                Log.d("Checked " + checkedId);
                // checkedId is the button id that InjectionSiteRadioGroup set from the site's
                // anatomy index, so it is passed on unchanged as a site index.
                loadAnatomySite(checkedId);
            }
        });
    }

    /**
     * Records the choice first, so a later onStart restores this site.
     */
    private void loadAnatomySite(int siteId) {
        selectedSiteId = siteId;
        anatomyView.setSite(siteId);
    }


    @Override
    protected String getTrackingId() {
        // Screen path that BaseActivity reports to analytics on each start.
        return "/window/anatomy";
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        List<InjectionSite> sites = injectionSites.getSites();
        Log.d(sites.toString());
        // setSites removes all existing buttons first, so this replaces the buttons that onCreate
        // created.
        siteRadioGroup.setSites(sites);
        // On the first start this shows site 0, the same index the reset entry uses.
        loadAnatomySite(selectedSiteId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detached on stop; onStart attaches it again.
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        //clean up unbinder for this activity
        ButterKnife.unbind(this);


        // Unbinding before super.onDestroy nulls the bound view fields while the activity is still
        // being torn down.
        super.onDestroy();
    }
}
