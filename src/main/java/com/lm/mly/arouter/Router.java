/*
 * Collects route path strings grouped under a leading segment such as /main/, alongside one int
 * request code and two key names for carrying a target path and a bundle.
 */
package com.lm.mly.arouter;

public final class Router {

    /**
     * Joined at class load, so LoginActivity resolves to "/entrance/LoginActivity".
     */
    private final static String entrance = "/entrance/";

    public final static String FindPSWActivity = entrance + "FindPSWActivity";
    public final static String GuideActivity = entrance + "GuideActivity";
    public final static String LoginActivity = entrance + "LoginActivity";
    public final static String RegisterActivity = entrance + "RegisterActivity";

    public final static String MainActivity = "/main/MainActivity";
    public final static String JPTabMainActivity = "/main/JPTabMainActivity";

    public final static String WebViewActivity = "/webview/WebViewActivity";

    public final static int NEED_LOGIN = 1001;//需要登录

    public static final String JUMP_BUNDLE = "jumpBundle";
    public static final String JUMP_PATH = "jumpPath";
}
