/*
 * Shows a bottom sheet with three choices and runs the two picture choices through
 * startActivityForResult on the host activity, so nothing happens unless the host forwards its
 * onActivityResult here. The result handler reads the bitmap, either the camera's thumbnail extra
 * or a decoded gallery stream. It crops the bitmap to a centred square unless keepWhole is set,
 * saves it as a quality-90 JPEG in the cache dir, and calls the listener with the file and its
 * file Uri. Failures show a short toast and skip the listener.
 */
package com.lm.mly.component_base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lm.mly.R;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Lets the user take a photo or pick one from the gallery. The screen passes its onActivityResult
 * on; the picture is written to a JPEG in the cache and handed to the listener. An avatar is cut
 * to a centred square; with keepWhole (e.g. ID card photos) the whole picture is kept.
 */
public class SelectAvatarAlertDialog {

    /**
     * These codes tell this dialog's results apart from the host's own; a host request using the
     * same values would have its results handled here.
     */
    private static final int REQUEST_CAMERA = 0x301;
    private static final int REQUEST_ALBUM = 0x302;

    private final Activity activity;
    private final boolean keepWhole;
    private final Dialog dialog;
    private SelectAvatarListener listener;

    public SelectAvatarAlertDialog(Activity activity) {
        this(activity, false);
    }

    public SelectAvatarAlertDialog(Activity activity, boolean keepWhole) {
        this.activity = activity;
        this.keepWhole = keepWhole;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_avatar);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        });
        dialog.findViewById(R.id.tv_pick_photo).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        });
        dialog.findViewById(R.id.tv_avatar_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public void setSelectAvatarListener(SelectAvatarListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Handles the results of the two requests this dialog started; other results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // && binds tighter than ||, so this returns on a failed result, on missing data, or on a
        // request code that is neither of the two.
        if (resultCode != Activity.RESULT_OK || data == null
                || requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == REQUEST_CAMERA) {
                // With no output Uri in the intent, the camera app returns only a small thumbnail
                // bitmap in the data extra, so camera pictures come out at low resolution.
                bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            } else {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (bitmap == null) {
                ToastUtils.showShort("图片读取失败");
                return;
            }
            if (!keepWhole) {
                // Example: a 1200x800 bitmap gives size 800, an x offset of (1200-800)/2 = 200 and
                // a y offset of 0, so the middle 800x800 square is kept.
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                        (bitmap.getHeight() - size) / 2, size, size);
            }
            // The timestamp gives each save a new name, so a file handed to the listener earlier
            // is not overwritten.
            File file = new File(activity.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            if (listener != null) {
                listener.selectAvatarSuccess(file, Uri.fromFile(file));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("图片读取失败");
        }
    }

    public interface SelectAvatarListener {
        void selectAvatarSuccess(File outputFile, Uri outputUri);
    }
}
