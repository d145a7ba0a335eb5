/*
 * Checks MainActivity's permission request under Robolectric. start() adds camera "0" to the
 * shadow CameraManager before launching, so that camera exists while onCreate runs, and
 * CtrlFlashTest reuses it. The test launches once with nothing granted and expects a single
 * request for PERMS under REQUEST_PERMS. It then grants all three permissions, relaunches, and
 * expects no request and a true verifyPerms result.
 */
package com.ralvenix.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.camera2.CameraManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * assertArrayEquals compares element by element, so this order must match the order of the
     * request.
     */
    static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    static MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void startRequestsMissingPermissions() {
        PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertArrayEquals(PERMS, request.requestedPermissions);
        assertEquals(MainActivity.REQUEST_PERMS, request.requestCode);

        // Permissions are granted on the application, so the activity launched next already holds
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        MainActivity granted = Robolectric.setupActivity(MainActivity.class);
        // Null means the new activity made no permission request while it was launched.
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertTrue(CtrlPermisos.verifyPerms(granted, MainActivity.REQUEST_PERMS));
    }
}
