package com.ralvenix.com;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class CtrlPermisos {

    /**
     * @param activity Actividad que solicita los permisos
     * @param requestCode Codigo de solicitud de permiso, todos se comparten
     * @return boolean Si todos los permisos poe requerir fueron aceptados
     */
    public static boolean verifyPerms(Activity activity, final int requestCode){
        boolean granted=true;
        // Arreglo con todos los permisos necesarios del programa
        final String[] requiredPermission={Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                           Manifest.permission.READ_EXTERNAL_STORAGE,
                                           Manifest.permission.CAMERA               };
        // Stops at the first missing permission and requests the whole array under one
        // requestCode. The user's answer arrives later, so this call still returns false.
        for (int i=0; i<requiredPermission.length;i++){
            granted=ActivityCompat.checkSelfPermission(activity, requiredPermission[i]) == PackageManager.PERMISSION_GRANTED;
            if (!granted){
                // Mando requerir Todos los permisos requeridos
                activity.requestPermissions(requiredPermission, requestCode);
                break; } }

        // True only when all three permissions were granted at check time.
        if (!granted ) { return false; }
        return true;
    }
}
