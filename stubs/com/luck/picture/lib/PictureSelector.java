/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which is served only for AndroidX: it starts
 * the system's image picker or camera and turns the image it answers into LocalMedia, a JPEG in the
 * app's cache, cropped and compressed as the selection asked. Only the members this app calls.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The application, to read the picked image and write the result into its cache. */
    private static Context context;
    /** The selection the last pick was started with. */
    static PictureSelectionModel last;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        context = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** The images of the picker's or camera's answer: none when it holds no readable image. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> media = new ArrayList<>();
        Bitmap bitmap = null;
        Bundle extras = data == null ? null : data.getExtras();
        if (extras != null && extras.get("data") instanceof Bitmap) {
            bitmap = (Bitmap) extras.get("data");
        } else if (data != null && data.getData() != null) {
            try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
        }
        if (bitmap == null || last == null) {
            return media;
        }
        if (last.crop && last.aspectX > 0 && last.aspectY > 0) {
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * last.aspectX / last.aspectY);
            int height = width * last.aspectY / last.aspectX;
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        File file = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, last.compress ? 80 : 100, out);
        } catch (Exception e) {
            return media;
        }
        media.add(new LocalMedia(file.getAbsolutePath()));
        return media;
    }
}
