/*
 * Reads and switches the app's locale on both sides of API 24, where Configuration moved from a
 * single locale field to a locale list. It also maps a few supported language tags to their
 * display strings and parses HTML with the mode-aware call where it exists.
 */
package com.calrorio.injectable.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.calrorio.injectable.R;

import java.util.Locale;

public class LocaleUtil {

    public static Locale getLocale(Configuration config) {
        // From API 24 the first entry of the locale list is taken as the primary locale.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? _getLocale(config) : _getLocaleLegacy(config);
    }

    public static ContextWrapper changeLang(Context context, Locale l) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        // Also sets the process-wide default, so Locale.getDefault() and formatting follow the new
        // language and not just resources.
        Locale.setDefault(l);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(l);
        } else {
            configuration.locale = l;
        }
        context = context.createConfigurationContext(configuration);
        return new ContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    private static Locale _getLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Locale _getLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    public static String getDisplayNameForLanguage(Context ctx, Locale l) {
        int resId = 0;
        // Matching uses the exact BCP 47 tag, so a Locale of language en and country GB gives
        // "en-GB", while de with country DE gives "de-DE" and matches no case here.
        switch(l.toLanguageTag()) {
            case "de":
                resId = R.string.select_lang_de;
                break;
            case "en-GB":
                resId = R.string.select_lang_en_gb;
                break;
            case "en-US":
                resId = R.string.select_lang_en_us;
                break;
            case "es":
                resId = R.string.select_lang_es;
                break;
            case "fr":
                resId = R.string.select_lang_fr;
                break;
            case "ru":
                resId = R.string.select_lang_ru;
                break;
            case "zh-CN":
                resId = R.string.select_lang_zh_cn;
                break;
        }
        return ctx.getResources().getString(resId);
    }

    public static Spanned fromHtml(String html){
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Legacy mode keeps the older block-element spacing, so the output matches the pre-24
            // overload.
            result = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }
}
