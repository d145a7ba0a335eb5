/*
 * Shows the main layout, asks for any missing permissions under REQUEST_PERMS, then hands the
 * activity to CtrlFlash.
 */
package com.ralvenix.com;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    public static final int REQUEST_PERMS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CtrlPermisos.verifyPerms(this, REQUEST_PERMS);
        // The CtrlFlash object is not kept; it is built only for its effect on the activity.
        new CtrlFlash(this);
    }
}
