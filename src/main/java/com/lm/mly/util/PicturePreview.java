/*
 * Builds a full-screen dialog whose only content is a ViewPager. Its adapter makes one ImageView
 * per address when the pager asks for that position, loads it with Glide tied to the fragment, and
 * removes it again when the pager drops the page.
 */
package com.lm.mly.util;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows pictures full screen, one page each; a tap closes the preview.
 */
public class PicturePreview {

    public static void preview(Fragment fragment, List<String> urls) {
        // The fragment must be attached, since its activity is the context for the dialog, the
        // pager and every page.
        Context context = fragment.getActivity();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide.with(fragment) ties each load to the fragment's lifecycle, so loads follow
                // the fragment and not the dialog.
                Glide.with(fragment).load(urls.get(position)).into(image);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }
}
