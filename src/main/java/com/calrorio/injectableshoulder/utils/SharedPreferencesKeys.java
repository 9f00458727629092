/*
 * Constant key strings, grouped by first run, registration data, injection sites and app language.
 */
package com.calrorio.injectableshoulder.utils;

public class SharedPreferencesKeys {

    /**
     * Changing any of these strings leaves values already saved under the old string unreachable.
     */
    public static final String FIRST_RUN = "first.run";

    // registration data
    public static final String REG_NAME_STR = "reg.name";
    public static final String REG_EMAIL_STR = "reg.email";
    public static final String REG_ORGANISATION_STR = "reg.organisation";
    public static final String REG_ROLE_STR = "reg.role";
    public static final String REG_SHARE_DATA_BOOL = "reg.sharedata";

    public static final String REG_IS_REGISTERED_BOOL = "reg.isregistered";

    // injection data
    public static final String INJECTION_SITE_RESET = "site.reset";
    /**
     * Five numbered site keys, site.0 to site.4, sit beside the separate site.reset key.
     */
    public static final String INJECTION_SITE_0 = "site.0";
    public static final String INJECTION_SITE_1 = "site.1";
    public static final String INJECTION_SITE_2 = "site.2";
    public static final String INJECTION_SITE_3 = "site.3";
    public static final String INJECTION_SITE_4 = "site.4";

    // app language data
    public static final String APP_LANGUAGE_STR = "app.language";
}
