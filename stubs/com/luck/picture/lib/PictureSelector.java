// Stands in for PictureSelector 2.x: the gallery is the system picker (ACTION_GET_CONTENT); the picked files
// are copied to the cache folder, compressed into <cache>/picture_compress and handed back as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The model of the last forResult call; its settings apply to the result that comes back. */
    static PictureSelectionModel pending;
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** Theme of the preview screen. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, 0).theme(themeStyleId);
    }

    void start(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    void preview(int theme, String path) {
        Dialog dialog = theme == 0 ? new Dialog(activity) : new Dialog(activity, theme);
        ImageView imageView = new ImageView(activity);
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        dialog.show();
    }

    /** Reads the files chosen in the picker (one or several) back as LocalMedia. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // In this stub the picks are read from the intent's clip data or data URI, and the
        // settings come from the static pending model, so the list is empty if no forResult ran in
        // this process; the library instead returns the list its own gallery puts in the intent.
        PictureSelectionModel model = pending;
        if (data == null || model == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = model.selector.activity.getApplicationContext();
        File cacheDir = new File(context.getCacheDir(), "picture_cache");
        File compressDir = new File(context.getCacheDir(), "picture_compress");
        cacheDir.mkdirs();
        compressDir.mkdirs();
        for (Uri uri : uris) {
            // Picks beyond maxSelectNum are dropped here because the system picker has no count
            // limit; the library's gallery stops the user at the limit.
            if (result.size() >= model.maxSelectNum) {
                break;
            }
            String name = System.currentTimeMillis() + "_" + result.size();
            File raw = new File(cacheDir, name);
            File out = new File(compressDir, name + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                copy(in, raw);
                Bitmap bitmap = null;
                // Compression here is only a half-size decode re-saved as JPEG at quality 80.
                // Files at or below minimumCompressSizeKb, or files that fail to decode, are
                // copied unchanged but still get a .jpg name.
                if (model.compress && raw.length() > model.minimumCompressSizeKb * 1024L) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(raw.getPath(), options);
                }
                if (bitmap != null) {
                    try (OutputStream os = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                    }
                } else {
                    try (InputStream copyIn = new FileInputStream(raw)) {
                        copy(copyIn, out);
                    }
                }
                result.add(new LocalMedia(out.getPath()));
            } catch (IOException | SecurityException e) {
                // a file that cannot be read is left out of the result
            }
        }
        return result;
    }

    private static void copy(InputStream in, File to) throws IOException {
        if (in == null) {
            throw new IOException("no stream");
        }
        try (OutputStream os = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
    }
}
