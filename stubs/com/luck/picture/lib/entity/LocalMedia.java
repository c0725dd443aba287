/*
 * Stand-in for PictureSelector's picked image (com.luck.picture.lib.entity), see PictureSelector.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The JPEG written for the picked image. */
    public String getCompressPath() {
        return compressPath;
    }
}
