// Stands in for PictureSelector 2.x entity.LocalMedia: one chosen file, as the compressed copy the app uploads.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
