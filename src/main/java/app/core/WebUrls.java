package app.core;

import analytics.core.StringUtils;

import config.AppSettings;

import livedata.LiveDataPoster;

public abstract class WebUrls extends AppSettings {
    public static String privacyPolicyUrl;
    public static String termsOfUseUrl;
    public static boolean loaded;
    /** Set when the signed-in user's profile changed; MineFragment reloads on its next resume. */
    public static boolean needRefreshMine;

    static {
        // Both URLs are built once from baseUrl when the class loads. A later change to baseUrl
        // does not reach them.
        StringBuilder sb = new StringBuilder();
        String str = baseUrl;
        termsOfUseUrl = LiveDataPoster.concatInto(str, "/static/TermsofUse.html", sb);
        privacyPolicyUrl = StringUtils.concat(str, "/static/PrivacyPolicy.html");
        loaded = false;
    }
}
