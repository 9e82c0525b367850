/*
 * Hands out one lazily created instance whose load asks Glide, scoped to the given context, to
 * fetch url into imageView.
 */
package com.lm.mly.component_base.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into a view through Glide.
 */
public class ImageLoaderHelper {

    private static ImageLoaderHelper instance;

    public static ImageLoaderHelper getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHelper();
        }
        return instance;
    }

    public void load(Context context, String url, ImageView imageView) {
        // The request follows the lifecycle of context, so it stops along with that host.
        Glide.with(context).load(url).into(imageView);
    }
}
