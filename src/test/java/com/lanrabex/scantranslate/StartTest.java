/*
 * Drives the app's first moments as the system would: the camera permission request, the one-time
 * guide, the warnings and settings link after a refusal, and leaving with two back presses. The
 * camera request comes from an activity the main screen starts, so answerCameraRequest launches
 * that activity and answers its request directly. Each refusal case sets the package manager's
 * rationale flag first, because that flag decides which warning follows.
 */
package com.lanrabex.scantranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.widget.popupview.PermissionConfirmPopup;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class StartTest extends HostTestBase {

    /** The system's permission dialog, answered for the user. */
    private PermissionsRequest answerCameraRequest(boolean allow) throws Exception {
        // The main screen does not ask for the permission itself; the request comes from the
        // activity it started, launched here from the recorded intent.
        Activity ask = launchStarted();
        PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        if (allow) {
            // The grant is made before the result callback, so any permission check the app makes
            // afterwards agrees with the answer passed in.
            grantCamera();
        }
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
        // Clearing the queue means later getNextStartedActivity calls see only activities started
        // after the answer.
        shadowOf(app()).clearNextStartedActivities();
        return request;
    }

    @Test
    public void firstStartAsksForTheCameraShowsTheTopBarAndTheTwoStepGuideOnce() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Until the camera is allowed, the top bar stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.topbar).getVisibility());
        answerCameraRequest(true);

        // A fresh launch after the grant shows the top bar, AUTO as the source and English as the
        // target, and runs the two-step guide, Next then Done.
        main = launch(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.topbar).getVisibility());
        assertNotNull(withText(main.getWindow().getDecorView(), "AUTO"));
        assertNotNull(withText(main.getWindow().getDecorView(), "English (English)"));
        click(withText(main.getWindow().getDecorView(), "Next"));
        click(withText(main.getWindow().getDecorView(), "Done"));
        assertNull(withText(main.getWindow().getDecorView(), "Done"));
        // Finishing the guide saves false under key_the_first_open; the key reads as true while it
        // is absent.
        assertFalse(SPStaticUtils.getBoolean("key_the_first_open", true));

        main = launch(MainActivity.class);
        assertNull(withText(main.getWindow().getDecorView(), "Next"));
    }

    @Test
    public void refusedCameraWarnsThenAsksAgainOrSendsToSettings() throws Exception {
        guideSeen();
        MainActivity main = launch(MainActivity.class);
        // With the rationale flag set to true, a refusal brings up the warning whose Allow button
        // asks again.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answerCameraRequest(false);
        PermissionConfirmPopup warning = popup(main, PermissionConfirmPopup.class);
        assertNotNull(withText(warning, "Allow camera access"));
        click(withText(warning, "Allow"));
        assertNull(popup(main, PermissionConfirmPopup.class));

        // With the flag set to false, the next refusal's warning offers Deny, which ends in a
        // toast.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        answerCameraRequest(false);
        warning = popup(main, PermissionConfirmPopup.class);
        click(withText(warning, "Deny"));
        assertEquals("The camera is not available", lastToast());

        // A tap on the camera preview asks once more, and this third refusal gives the warning
        // that links to settings.
        main.findViewById(R.id.preview_view).performClick();
        answerCameraRequest(false);
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app().getPackageName()));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "AppDetails";
        // The details screen is registered so that the settings intent resolves to an app under
        // Robolectric; the filterEquals check below ignores extras.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(settings, settingsApp);
        click(withText(popup(main, PermissionConfirmPopup.class), "Go to settings"));
        assertTrue(settings.filterEquals(shadowOf(app()).getNextStartedActivity()));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        grantCamera();
        guideSeen();
        MainActivity main = launch(MainActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only shows a warning; the activity keeps running.
        assertTrue(main.dispatchKeyEvent(back));
        assertEquals("Press back again to exit", lastToast());
        assertFalse(main.isFinishing());

        SecurityManager system = System.getSecurityManager();
        // This manager allows every permission check but turns System.exit into a
        // SecurityException carrying the status. That way the second press can be seen without
        // ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // No idle runs between the two presses, so the second one falls well within two
            // seconds.
            main.dispatchKeyEvent(back);
            fail("the second back press did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The earlier manager is restored even if the exit never came, so later tests run
            // under it.
            System.setSecurityManager(system);
        }
        // The exit threw before returning, so finish must have been called before System.exit.
        assertTrue(main.isFinishing());
    }
}
