/*
 * Describes one injection site by five values: a string resource for its default name, a
 * preference key for a user-chosen name, an anatomy frame, a sound and a list item layout. getName
 * prefers the stored name and falls back to the resource string. setName writes the stored value
 * and resetName removes it.
 */
package com.calrorio.injectable.ui.ble;

import android.content.Context;
import android.text.TextUtils;

import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.module.AnatomyFrames;
import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import javax.inject.Inject;

public class InjectionSite {

    /**
     * Public and annotated for member injection, but both constructors also assign it, so a site
     * built directly can be used without injection.
     */
    @Inject
    public SharedPreferencesHelper sharedPrefs;

    private String sharedPrefsKey;
    private int nameRsrcId;
    private AnatomyFrames.Site anatomySite;
    private SoundEffects.Sound injectSound;
    private int listItemLayoutId;


    public String getDefaultName(Context c) {
        return c.getString(nameRsrcId);
    }

    public void setName(String name) {
        sharedPrefs.putString(sharedPrefsKey, name);
        Log.d("Saving " + name);
    }

    public String getName(Context c) {
        String name = sharedPrefs.getString(sharedPrefsKey);
        // A missing name and an empty name both fall back to the resource string. For example,
        // after resetName the default name is returned.
        return TextUtils.isEmpty(name) ? getDefaultName(c) : name;
    }

    public int getAnatomySiteIndex() {
        return anatomySite.getValue();
    }

    public SoundEffects.Sound getInjectSound() {
        return injectSound;
    }

    public int getNameRsrcId() {
        return nameRsrcId;
    }

    public int getListItemLayoutId() {
        return listItemLayoutId;
    }

    public InjectionSite(SharedPreferencesHelper sharedPrefs, int nameRsrcId, String sharedPrefsKey, AnatomyFrames.Site anatomySite, SoundEffects.Sound injectSound, int listItemLayoutId) {
        this.sharedPrefs = sharedPrefs;
        this.nameRsrcId = nameRsrcId;
        this.sharedPrefsKey = sharedPrefsKey;
        this.anatomySite = anatomySite;
        this.injectSound = injectSound;
        this.listItemLayoutId = listItemLayoutId;
    }

    /**
     * Shorter form that fixes the list item layout to listitem_injectionsite_good and the sound to
     * INJECT_GOOD.
     */
    public InjectionSite(SharedPreferencesHelper sharedPrefs, int nameRsrcId, String sharedPrefsKey, AnatomyFrames.Site anatomySite) {
        this.sharedPrefs = sharedPrefs;
        this.nameRsrcId = nameRsrcId;
        this.sharedPrefsKey = sharedPrefsKey;
        this.anatomySite = anatomySite;
        this.listItemLayoutId = R.layout.listitem_injectionsite_good;
        this.injectSound = SoundEffects.Sound.INJECT_GOOD;
    }

    public void resetName() {
        sharedPrefs.remove(sharedPrefsKey);
    }

    @Override
    public String toString() {
        // Built from the key, the frame index and the name resource id, not from the stored name,
        // so it needs no Context.
        return "InjectionSite{" +
                "sharedPrefsKey='" + sharedPrefsKey + '\'' +
                ", anatomySiteIndex=" + getAnatomySiteIndex() +
                ", nameRsrcId=" + nameRsrcId +
                '}';
    }

}
