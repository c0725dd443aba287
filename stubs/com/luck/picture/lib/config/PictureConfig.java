/*
 * Stand-in for PictureSelector's constants (com.luck.picture.lib.config), see PictureSelector.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** One image at a time. */
    public static final int SINGLE = 1;
}
