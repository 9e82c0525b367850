/*
 * Gives Html.fromHtml a placeholder drawable for each img tag and fills it in later. Glide loads
 * the source as a bitmap, and the bitmap is added to the LevelListDrawable as level 1. Setting the
 * TextView's text again then makes it lay out with the new size.
 */
package com.lm.mly.component_base.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of an HTML text (Html.fromHtml) with Glide; each shows once it has arrived,
 * when the TextView's text is set again.
 */
public class ZImageGetter implements Html.ImageGetter {

    private final TextView textView;

    public ZImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // This drawable is returned at once, empty and with zero bounds, so the image takes no
        // space until it has loaded.
        LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), resource));
                drawable.setLevel(1);
                // The bounds use the bitmap's pixel size, with no scaling to the TextView's width.
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
