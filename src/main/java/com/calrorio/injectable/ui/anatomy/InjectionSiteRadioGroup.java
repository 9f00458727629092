/*
 * Radio group that rebuilds itself from a list of injection sites, with one inflated radio button
 * per site.
 */
package com.calrorio.injectable.ui.anatomy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.ble.InjectionSite;
import com.calrorio.injectable.utils.AppUtils;

import java.util.List;

public class InjectionSiteRadioGroup extends RadioGroup {

    public InjectionSiteRadioGroup(Context context) {
        super(context);
    }

    public InjectionSiteRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes all existing buttons first, so repeated calls do not stack, and an empty list leaves
     * the group empty. Each button's id is its site's anatomy index, which is the checkedId the
     * activity's listener receives.
     */
    public void setSites(List<InjectionSite> sites) {
        removeAllViews();

        // Ten dp above and below each button, converted to pixels for the current screen density.
        int margin = (int) AppUtils.convertDpToPixel(10f, getContext());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (InjectionSite site : sites) {
            // Inflated without a parent, so the layout params are set explicitly below.
            RadioButton button = (RadioButton) inflater.inflate(R.layout.btn_anatomy_site_selector, null, false);
            if (site.getNameRsrcId() == R.string.anatomy_reset) {
                button.setBackgroundResource(R.drawable.btn_anatomy_site_clear_bkg);
            }

            button.setId(site.getAnatomySiteIndex());
            button.setText(site.getName(getContext()));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            layoutParams.setMargins(0, margin, 0, margin);
            button.setLayoutParams(layoutParams);
            addView(button);
        }
    }
}
