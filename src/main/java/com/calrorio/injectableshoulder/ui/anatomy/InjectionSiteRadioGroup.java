/*
 * RadioGroup that rebuilds its buttons from a list of injection sites. Each site gets one inflated
 * button whose id is the site's anatomy index, whose text is the site's name, and which has equal
 * weight and vertical margins. The reset entry gets its own background.
 */
package com.calrorio.injectableshoulder.ui.anatomy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.ui.ble.InjectionSite;
import com.calrorio.injectableshoulder.utils.AppUtils;

import java.util.List;

public class InjectionSiteRadioGroup extends RadioGroup {
    public InjectionSiteRadioGroup(Context context) {
        super(context);
    }

    public InjectionSiteRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSites(List<InjectionSite> sites) {
        // Clearing first means each call replaces the buttons instead of adding to them.
        removeAllViews();
        // Turns 10dp into pixels for the current display; the result is used as the top and bottom
        // margin.
        int margin = (int) AppUtils.convertDpToPixel(10, getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (InjectionSite site : sites) {
            // Inflated with no parent, so no layout params come from the XML; they are set
            // explicitly below.
            RadioButton button = (RadioButton)inflater.inflate(R.layout.btn_anatomy_site_selector, null, false);
            if (site.getNameRsrcId() == R.string.anatomy_reset) {
                button.setBackgroundResource(R.drawable.btn_anatomy_site_clear_bkg);
            }
            // This id is what the checked-change listener receives. Two sites with the same index
            // would give two buttons the same id.
            button.setId(site.getAnatomySiteIndex());
            button.setText(site.getName(getContext()));
            // Weight 1 makes the buttons share any leftover space equally.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
            params.setMargins(0, margin, 0, margin);
            button.setLayoutParams(params);
            addView(button);
        }
    }
}
