/*
 * Describes one injection site: a default name from a string resource, a user-chosen name saved in
 * shared preferences under a per-site key, and the index used to highlight it in the anatomy
 * picture. getName prefers the saved name and falls back to the default; resetName removes the
 * saved value so the default shows again.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calrorio.injectableshoulder.utils.Log;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import javax.inject.Inject;

public class InjectionSite {
    /**
     * Marked for injection but assigned directly by the constructor, which is not itself an
     * injection constructor.
     */
    @Inject public SharedPreferencesHelper sharedPrefs;

    private int nameRsrcId; // id of the name for this anatomy site
    private String sharedPrefsKey; // name to use for accessing shared prefs

    public int getAnatomySiteIndex() {
        return anatomySiteIndex;
    }

    private int anatomySiteIndex; // position in the anatomy svg for highlighting this site

    public InjectionSite(@NonNull SharedPreferencesHelper sharedPreferencesHelper, int nameRsrcId, String sharedPrefsKey, int anatomySiteIndex) {
        this.sharedPrefs = sharedPreferencesHelper;
        this.nameRsrcId = nameRsrcId;
        this.sharedPrefsKey = sharedPrefsKey;
        this.anatomySiteIndex = anatomySiteIndex;
    }

    public String getDefaultName(Context context) {
        return context.getString(nameRsrcId);
    }

    public void setName(String name) {
        sharedPrefs.putString(sharedPrefsKey, name);
        Log.d("Saving " + name);
    }

    public String getName(Context context) {
        String name = sharedPrefs.getString(sharedPrefsKey);
        // TextUtils.isEmpty covers both a null and an empty stored value, so saving an empty
        // string also brings back the default name.
        if (TextUtils.isEmpty(name)) {
            name = getDefaultName(context);
        }

        return name;
    }

    public int getNameRsrcId() {
        return nameRsrcId;
    }

    public void resetName() {
        sharedPrefs.remove(sharedPrefsKey);
    }

    @Override
    public String toString() {
        return "InjectionSite{" +
                "sharedPrefsKey='" + sharedPrefsKey + '\'' +
                ", anatomySiteIndex=" + anatomySiteIndex +
                ", nameRsrcId=" + nameRsrcId +
                '}';
    }
}
