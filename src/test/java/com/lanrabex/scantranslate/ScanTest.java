/*
 * Covers scan mode: a still shot from the shutter, or a picture picked from the album, opens
 * HistoryDetailActivity, whose translate button recognises, translates and saves the result to
 * history. The free-scan count under last_scan_num, read with a default of 5, drops by one only
 * when text is found. When the count is 0, the shutter shows the subscribe view first.
 * pickFromAlbum plays the system picker, and translate waits for the crop view before tapping, so
 * each test follows the same path up to the result it checks.
 */
package com.lanrabex.scantranslate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.canhub.cropper.CropImageView;
import com.lanrabex.scantranslate.bean.HistoryBean;
import com.lanrabex.scantranslate.db.HistoryManager;
import com.lanrabex.scantranslate.subscribe.SubDialog;
import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.ui.history.HistoryDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class ScanTest extends HostTestBase {
    /**
     * Read from the camera.picture system property, which must name a picture file when the class
     * loads. The shutter test expects the shot to hold exactly this file's bytes, and the album
     * test picks the same file.
     */
    private static final File PICTURE = new File(System.getProperty("camera.picture"));

    private MainActivity scanMode() {
        grantCamera();
        guideSeen();
        // Spanish is saved as the target before launch, so a picture of "Hello world" is expected
        // to come back as "Hola Mundo".
        SPStaticUtils.put("sp_target_language", "es");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rtv_scan));
        return main;
    }

    /** The user picks this picture in the album the app opened. */
    private HistoryDetailActivity pickFromAlbum(MainActivity main, File picture) throws Exception {
        click(main.findViewById(R.id.iv_photo_album));
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // 200 is the request code the app's album pick must use. receiveResult then answers that
        // request with the picture's file URI, as if the user had chosen it.
        assertEquals(200, pick.requestCode);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picked result makes the app start the detail screen, and launchStarted builds it
        // from the recorded intent.
        return (HistoryDetailActivity) launchStarted();
    }

    private void translate(HistoryDetailActivity detail) throws Exception {
        CropImageView crop = detail.findViewById(R.id.cropImageView);
        // The crop view loads the picture in the background, so translate is tapped only once the
        // view can hand back a cropped bitmap.
        idleUntil("the picture in the crop view", () -> crop.getCroppedImage() != null);
        click(detail.findViewById(R.id.rtv_translate));
    }

    @Test
    public void shutterInScanModeOpensTheShotAndFlashToggles() throws Exception {
        MainActivity main = scanMode();
        ImageView flash = main.findViewById(R.id.iv_flash_light);
        assertEquals(View.VISIBLE, flash.getVisibility());
        // The starting icon is kept so the last assert can check that the flash began off, after
        // two taps turn it on and back off.
        int off = shadowOf(flash.getDrawable()).getCreatedFromResId();
        click(flash);
        assertEquals(R.mipmap.ic_home_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        click(flash);
        assertEquals(R.mipmap.ic_home_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
        assertEquals(off, R.mipmap.ic_home_flash_off);

        click(main.findViewById(R.id.iv_lock));
        // The shot is taken in the background, so the test polls with peek, which leaves the
        // intent queued for getNextStartedActivity.
        idleUntil("the shot", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent shot = shadowOf(app()).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), shot.getComponent().getClassName());
        assertArrayEquals(Files.readAllBytes(PICTURE.toPath()), Files.readAllBytes(new File(shot.getData().getPath()).toPath()));
    }

    @Test
    public void albumPictureIsRecognisedTranslatedDrawnAndSaved() throws Exception {
        HistoryDetailActivity detail = pickFromAlbum(scanMode(), PICTURE);
        translate(detail);
        HistoryManager history = new HistoryManager(app());
        // The history entry appears once the whole pass is done, so the screen is checked only
        // after it exists.
        idleUntil("the saved scan", () -> !history.queryHistoryItems().isEmpty());

        View overlay = detail.findViewById(R.id.graphic_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rtv_translate).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_edit).getVisibility());
        HistoryBean saved = history.queryHistoryItems().get(0);
        assertEquals("Hello world", saved.getOriginalText());
        assertEquals("Hola Mundo", saved.getTranslateText());
        // The block layout is stored as JSON text, and each block carries its own translation.
        assertTrue(saved.getTextBlockRect().contains("\"translation\":\"Hola Mundo\""));
        // The picture file can still be empty after the history row is written, so its size is
        // polled on its own.
        idleUntil("the saved picture", () -> new File(saved.getImagePath()).length() > 0);
        // Because the key defaults to 5 when absent, a value of 4 means exactly one scan was
        // spent.
        assertEquals("one of the five free scans is used", 4, SPStaticUtils.getInt("last_scan_num", 5));
    }

    @Test
    public void pictureWithoutTextSavesNothing() throws Exception {
        // A 400 by 600 opaque white PNG, so there is no text to recognise.
        File blank = File.createTempFile("blank", ".png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            Bitmap white = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
            white.eraseColor(0xFFFFFFFF);
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HistoryDetailActivity detail = pickFromAlbum(scanMode(), blank);
        translate(detail);
        idleUntil("the answer", () -> "No text found in the picture".equals(lastToast()));
        List<HistoryBean> saved = new HistoryManager(app()).queryHistoryItems();
        assertTrue(saved.isEmpty());
        // Still 5: a scan that finds no text does not spend a free scan.
        assertEquals(5, SPStaticUtils.getInt("last_scan_num", 5));
    }

    @Test
    public void withNoFreeScanLeftTheShotOpensOnlyAfterTheRewardedVideo() throws Exception {
        MainActivity main = scanMode();
        // Set after launch, just before the shutter, so the shutter sees no free scan left.
        SPStaticUtils.put("last_scan_num", 0);
        click(main.findViewById(R.id.iv_lock));
        idleUntil("the subscribe view", () -> popup(main, SubDialog.class) != null);
        // Nothing is started while the subscribe view is up; the shot is held back.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // Closing the subscribe view is expected to let the held shot through only after the
        // video, so the wait polls again.
        click(popup(main, SubDialog.class).findViewById(R.id.iv_subscribe_close));
        idleUntil("the shot after the video", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent shot = shadowOf(app()).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), shot.getComponent().getClassName());
        assertNotNull(shot.getData());
    }
}
