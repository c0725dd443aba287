/*
 * Checks the form that opens a new shop. form builds it with all five fields filled, and each test
 * blanks or changes what it needs. pick taps the picture, idles so the bottom sheet shows, taps
 * gallery or camera and returns the picker request, which the test answers through receiveResult.
 * Saving shows a popup whose open button finishes the form and starts the shop home, and the home
 * then shows what the form sent.
 */
package com.caltavio.app.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.store.MyStroeActivity;
import com.caltavio.app.store.StoreTests;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoEditActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static ShopInfoEditActivity form() {
        ShopInfoEditActivity form = Robolectric.buildActivity(ShopInfoEditActivity.class).setup().get();
        // The values pass every check, so a test can blank one field at a time and see only that
        // field's toast.
        Backend.type(form, R.id.store_name_edit, "王芳的花店");
        Backend.type(form, R.id.user_name_edit, "王芳");
        Backend.type(form, R.id.phone_num_edit, "13909000004");
        Backend.type(form, R.id.qq_edit, "90400004");
        Backend.type(form, R.id.intro_edit, "鲜花绿植");
        return form;
    }

    /** Taps the picture, then the bottom sheet's choice, and returns the picker it starts. */
    private static ShadowActivity.IntentForResult pick(ShopInfoEditActivity form, int choice) {
        form.findViewById(R.id.store_icon).performClick();
        // The idle lets the bottom sheet dialog show before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return shadowOf(form).getNextStartedActivityForResult();
    }

    @Test
    public void opensAShopWithAGalleryPictureAndGoesToItsHome() throws Exception {
        Backend.logIn("13909000004", "123456");
        ShopInfoEditActivity form = form();
        ShadowActivity.IntentForResult gallery = pick(form, R.id.photo);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File png = File.createTempFile("shop", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 80x60 PNG is written to a temp file and returned as the picked Uri, so the
            // form has an image to decode.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The form keeps its own .jpg in its file field, not the picked PNG, and the file must not
        // be empty.
        assertTrue(form.file.getName().endsWith(".jpg") && form.file.length() > 0);

        form.findViewById(R.id.finish).performClick();
        // The popup appears only after the save reply, so the test waits on the application's
        // latest popup window.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertFalse(form.isFinishing());
        // The form stays open until the popup's open_btn is tapped; that tap dismisses the popup,
        // finishes the form and starts the home.
        pop.getContentView().findViewById(R.id.open_btn).performClick();
        assertFalse(pop.isShowing());
        assertTrue(form.isFinishing());
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(MyStroeActivity.class.getName(), home.getComponent().getClassName());

        MyStroeActivity store = Robolectric.buildActivity(MyStroeActivity.class, home).setup().get();
        Backend.await(() -> Backend.text(store, R.id.uesr_name).equals("王芳的花店"));
        assertEquals("鲜花绿植", Backend.text(store, R.id.content));
        // A newly opened shop has no orders waiting.
        assertEquals("0", Backend.text(store, R.id.wait_pay_count));
        // the picture just uploaded, where a picture that fails to load leaves the head's shape
        ImageView head = store.findViewById(R.id.head_icon);
        Backend.await(() -> head.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void eachEmptyFieldIsRefusedAndAnEmptyPictureIsReported() {
        ShopInfoEditActivity form = form();
        int[] fields = {R.id.store_name_edit, R.id.user_name_edit, R.id.phone_num_edit, R.id.qq_edit, R.id.intro_edit};
        // The arrays are paired by index: each toast is what finish shows when only the matching
        // field is empty.
        String[] toasts = {"请输入店铺名称", "请输入您的真实姓名", "请输入手机号", "请输入详细地址", "请介绍下自己的店铺"};
        for (int i = 0; i < fields.length; i++) {
            String text = Backend.text(form, fields[i]);
            Backend.type(form, fields[i], "");
            form.findViewById(R.id.finish).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Restoring the text lets the next round blank exactly one field.
            Backend.type(form, fields[i], text);
        }
        // No blank field got past the checks: no popup was shown and nothing was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNull(shadowOf(form).getNextStartedActivity());

        ShadowActivity.IntentForResult camera = pick(form, R.id.take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A camera result with no data is reported by toast and leaves file null.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertEquals("没有获取到照片", ShadowToast.getTextOfLatestToast());
        assertNull(form.file);
    }
}
