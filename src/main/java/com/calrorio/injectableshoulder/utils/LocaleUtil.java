/*
 * Locale helpers that read the current locale from a Configuration, build a context for another
 * locale, map a locale to a display string and parse HTML, each choosing the API N calls or their
 * older equivalents.
 */
package com.calrorio.injectableshoulder.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.calrorio.injectableshoulder.R;

import java.util.Locale;

public class LocaleUtil {

    public static Locale getLocale(Configuration config) {
        // From API N a Configuration holds a locale list, and its first entry is taken as the
        // current locale.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? _getLocale(config)
                : _getLocaleLegacy(config);
    }

    public static ContextWrapper changeLang(Context ctx, Locale newLocale) {

        Resources rs = ctx.getResources();
        Configuration config = rs.getConfiguration();

        // Also changes the JVM default locale, which affects every Locale.getDefault caller in the
        // process.
        Locale.setDefault(newLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            config.setLocale(newLocale);
        else
            config.locale = newLocale;

        ctx = ctx.createConfigurationContext(config);

        // Resources looked up through the returned wrapper use newLocale, since it wraps a context
        // made from the updated configuration.
        return new ContextWrapper(ctx);
    }

    private static Locale _getLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Locale _getLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    public static String getDisplayNameForLanguage(Context context, Locale appLanguage) {
        int resId;
        // Matches the full language tag exactly, so a locale such as de-AT or plain en falls
        // through to the en-GB name.
        switch (appLanguage.toLanguageTag()) {
            case "zh-CN":
                resId = R.string.select_lang_zh_cn;
                break;
            case "de":
                resId = R.string.select_lang_de;
                break;
            case "fr":
                resId = R.string.select_lang_fr;
                break;
            case "es":
                resId = R.string.select_lang_es;
                break;
            case "en-US":
                resId = R.string.select_lang_en_us;
                break;
            case "en-GB":
            default:
                resId = R.string.select_lang_en_gb;
                break;
        }
        return context.getResources().getString(resId);
    }

    public static Spanned fromHtml(String text) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Legacy mode keeps the block handling of the one-argument call used before API N.
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}
