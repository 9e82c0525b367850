/*
 * Holds the ARouter path of the publish screen and the extra keys for the title and position it
 * reads on launch.
 */
package com.lm.mly.information.arouter;

public class NewRouter {
    private static final String NEWS ="/news/";
    public static final String PublishNewsActivity = NEWS + "publishNewsActivity";

    public static final String PUBLISH_TITLE="title";
    public static final String PUBLISH_POSTION="pos";

}
