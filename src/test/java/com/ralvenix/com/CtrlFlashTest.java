/*
 * Checks under Robolectric that the main layout's three buttons switch the torch of camera "0".
 * The helper clicks on, off, then burst, and reads the torch state from the shadow CameraManager
 * after each click. The test runs the helper on a started MainActivity, then on a detached layout
 * wired through CtrlFlash's view constructor.
 */
package com.ralvenix.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.camera2.CameraManager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class CtrlFlashTest {
    static void assertButtonsSwitchTorch(Activity activity, View buttons) {
        ShadowCameraManager camera = shadowOf(activity.getSystemService(CameraManager.class));
        buttons.findViewById(R.id.btnEncender).performClick();
        assertTrue(camera.getTorchMode("0"));
        buttons.findViewById(R.id.btnApagar).performClick();
        assertFalse(camera.getTorchMode("0"));
        // After off, the burst click must leave the torch on by the time performClick returns.
        buttons.findViewById(R.id.btnRafaga).performClick();
        assertTrue(camera.getTorchMode("0"));
    }

    @Test
    public void buttonsSwitchTorch() {
        // start() registers camera "0", which the helper's getTorchMode("0") calls depend on.
        MainActivity activity = MainActivityTest.start();
        assertButtonsSwitchTorch(activity, activity.getWindow().getDecorView());

        // With no parent, these buttons were never seen by the activity's CtrlFlash, so only the
        // next line can wire them.
        View view = View.inflate(activity, R.layout.activity_main, null);
        new CtrlFlash(view);
        assertButtonsSwitchTorch(activity, view);
    }
}
