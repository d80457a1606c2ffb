package com.lanrabex.scantranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPStaticUtils;
import com.canhub.cropper.BitmapUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.ui.SelectLocaleDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part in the tests: it launches activities as the system would, answers for the
 * user (permissions, picked pictures, back presses) and lets the main looper run until what a job
 * shows has appeared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {
    private final List<ActivityController<?>> launched = new ArrayList<>();

    /**
     * The device's GPU: Robolectric has no EGL, so the image cropper, which asks EGL for the
     * largest texture before it decodes a picture, is given the size a phone's GPU reports.
     */
    @Before
    public void gpu() {
        ReflectionHelpers.setStaticField(BitmapUtils.class, "mMaxTextureSize", 4096);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected void grantCamera() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The main screen, once online, with its history icon tapped; the history list is the next start. */
    protected MainActivity tapHistory() throws InterruptedException {
        grantCamera();
        guideSeen();
        MainActivity main = launch(MainActivity.class);
        idleUntil("the network check", () -> TranslateApp.getInstance().isAvailable());
        click(main.findViewById(R.id.iv_left));
        return main;
    }

    /** The first start is over: the guide was seen. */
    protected void guideSeen() {
        SPStaticUtils.put("key_the_first_open", false);
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        return controller.setup().visible().get();
    }

    /** Launches the activity the app started last, as the system would. */
    protected Activity launchStarted() throws Exception {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** 50 ms pass, and the screen draws a frame of the front activity (animations run on frames). */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = launched.size() - 1; i >= 0; i--) {
            Activity front = launched.get(i).get();
            if (!front.isFinishing() && !front.isDestroyed()) {
                View screen = front.getWindow().getDecorView();
                if (screen.getWidth() > 0 && screen.getHeight() > 0) {
                    screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
                }
                return;
            }
        }
    }

    /** Lets the app run, background work included, until the condition holds. */
    protected void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        if (!idleUpTo(60_000, condition)) {
            fail("timed out waiting for " + what);
        }
    }

    /** Lets the app run for up to this long, less if the condition holds first; whether it holds. */
    protected boolean idleUpTo(long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** A tap on the view: it goes to the view, or to the nearest ancestor that takes taps. */
    protected void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The popup of this type shown over the activity, or null. */
    protected <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Opens the language dialog from a top bar chip (rll_source or rll_target) and searches its
     * page; the one row found is returned.
     */
    protected RecyclerView.ViewHolder searchLanguage(Activity activity, int chip, String query) {
        click(activity.findViewById(chip));
        SelectLocaleDialog dialog = popup(activity, SelectLocaleDialog.class);
        ((EditText) dialog.findViewById(R.id.et_search)).setText(query);
        idle();
        RecyclerView pages = (RecyclerView) ((ViewGroup) dialog.findViewById(R.id.select_viewpager2)).getChildAt(0);
        RecyclerView page = pages.getLayoutManager().findViewByPosition(chip == R.id.rll_source ? 0 : 1).findViewById(R.id.locale_recycle);
        assertEquals(1, page.getAdapter().getItemCount());
        return page.findViewHolderForAdapterPosition(0);
    }

    /** The view showing exactly this text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the toast shown last, plain or in the toast's own view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @After
    public void closeApp() {
        for (int i = launched.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = launched.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        SPStaticUtils.clear(true);
    }
}
