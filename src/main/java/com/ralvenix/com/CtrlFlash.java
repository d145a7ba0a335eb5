/*
 * Drives the device torch from three buttons for on, off and a short burst. Either constructor
 * looks up the buttons, takes the first camera id from the camera service, and only then wires the
 * click listeners. The on, off and burst methods share mCameraId and return early when it is null,
 * which is the case when the id lookup throws. isFlashOn holds the state last set by a successful
 * on or off call.
 */
package com.ralvenix.com;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.Button;

public class CtrlFlash {
    private boolean isFlashOn;
    private Button btnEncender;
    private Button btnApagar;
    private Activity activity=null;
    private Context mContext=null;
    private View mView = null;
    private Button btnRafaga=null;
    private CameraManager mCameraManager;
    private String mCameraId;

    public CtrlFlash(Context context) {
        mContext = context;
        // Se trata de activity
        if (context instanceof Activity){
            activity = (Activity) context;
            isFlashOn=false;
            btnEncender = activity.findViewById( R.id.btnEncender );
            btnApagar   = activity.findViewById( R.id.btnApagar );
            btnRafaga   = activity.findViewById( R.id.btnRafaga );
            mCameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
            try {
                mCameraId = mCameraManager.getCameraIdList()[ 0 ];
            } catch (CameraAccessException e) {
                e.printStackTrace(); }
            setListeners();
        }
    }

    public CtrlFlash(View view) {
        mContext    = view.getContext();
        mView       = view;
        btnEncender = mView.findViewById(R.id.btnEncender);
        btnApagar   = mView.findViewById(R.id.btnApagar);
        btnRafaga   = mView.findViewById(R.id.btnRafaga);
        mCameraManager=(CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            mCameraId=mCameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace(); }
        setListeners();
    }

    private void setListeners(){
        btnEncender.setOnClickListener(v -> encender());
        btnApagar.setOnClickListener(v -> apagar());
        btnRafaga.setOnClickListener(v -> rafaga(5));
    }

    public void encender(){
        if (mCameraId==null){ return; }
        try {
            mCameraManager.setTorchMode(mCameraId, true);
            isFlashOn=true;
        } catch (CameraAccessException e) {
            e.printStackTrace(); }
    }

    public void apagar(){
        if (mCameraId==null){ return; }
        try {
            mCameraManager.setTorchMode(mCameraId, false);
            isFlashOn=false;
        } catch (CameraAccessException e) {
            e.printStackTrace(); }
    }

    /**
     * Alternates the torch count times, starting with on, and pauses about 8 ms per step on the
     * calling thread. With count 5, as the burst button passes, the steps are on, off, on, off,
     * on, so the torch is left on.
     */
    public void rafaga(int count){
        if (mCameraId==null){ return; }
        int counter = 0;
        for(int i=0;i<count;i++){
            try {
                if (counter%2==0){
                    mCameraManager.setTorchMode(mCameraId, true); }
                else{
                    mCameraManager.setTorchMode(mCameraId, false); }
                counter++;
                Thread.sleep(8);
            } catch (CameraAccessException e) {
                e.printStackTrace(); }
            catch (InterruptedException e) {
                e.printStackTrace(); } }
    }

}
