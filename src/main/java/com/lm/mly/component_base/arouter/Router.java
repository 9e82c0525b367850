package com.lm.mly.component_base.arouter;

import com.lm.mly.component_base.okgo.HttpApi;

/**
 * The API URL the models post to; the same setting as HttpApi.BASEURL.
 */
public class Router {

    /**
     * Read once when Router loads; later writes to either field don't follow each other.
     */
    public static String BaseUrl = HttpApi.BASEURL;
}
