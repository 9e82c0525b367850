/*
 * Plain stand-in for the camera (a device this host does not have): the picture in front of the
 * lens is the image file that the system property "camera.picture" names; with none set there is
 * no camera and no picture.
 */
package com.lm.mly.zxing.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CameraManager {

    /** The picture in front of the lens, or null without a camera. */
    public static Bitmap takePicture() {
        String path = System.getProperty("camera.picture");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
