/*
 * Keeps a camera focused in one of two modes chosen at construction. In auto mode it sets
 * continuous-video focus when supported, or else plain auto focus plus an accelerometer whose
 * readings start a new focus when the device moves. In touch mode it sets macro focus and focuses
 * on the tapped point of the preview. onResume and onPause register and unregister the
 * accelerometer, and update reapplies the mode after the camera or preview changes, registering
 * again if resumed; mAutoFocus lets only one sensor-started focus run at a time.
 */
package tv.velnelin.live.livepublish.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CameraFocus implements SensorEventListener {
    private Context context;
    private Camera camera;
    private View preview;
    private boolean isAutoFocus;
    private SensorManager sensorManager;
    private Sensor accelerSensor;
    /**
     * True when no sensor-started focus is pending; cleared when one starts and set again by
     * myAutoFocusCallback.
     */
    private boolean mAutoFocus = true;
    private boolean mInitialized = false;
    private float mLastX = 0;
    private float mLastY = 0;
    private float mLastZ = 0;
    /**
     * Remembers onResume so update can register the sensor again after rebuilding.
     */
    private boolean mResumed = false;

    public CameraFocus(Context context, boolean isAutoFocus, View preview, Camera camera) {
        this.context = context;
        this.preview = preview;
        this.camera = camera;
        this.isAutoFocus = isAutoFocus;
        if(isAutoFocus){
            autoFocus();
        }else {
            touchFocus();
        }
    }

    public void updateCamera(Camera camera){
        this.camera = camera;
        update();
    }

    /**
     * Passing the current view does nothing; otherwise the old view loses its touch listener
     * before the mode is reapplied for the new one.
     */
    public void updatePreview(View preview){
        if(this.preview == preview)return;
        this.preview.setOnTouchListener(null);
        this.preview = preview;
        update();
    }

    public void update(){
        // clear runs first so a sensor registered for the old camera is unregistered before the
        // mode is set again.
        clear();
        if(isAutoFocus){
            autoFocus();
        }else {
            touchFocus();
        }
        if(mResumed){
            onResume();
        }
    }

    /**
     * Other methods must not be called afterwards, since they dereference these fields.
     */
    public void onDestroy(){
        this.preview = null;
        this.context = null;
        this.camera = null;
        this.myAutoFocusCallback = null;
    }

    public void autoFocus() {
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            String focusMode = parameters.getFocusMode();
            if (focusModes == null)
                return;
            // Continuous-video focus needs no sensor, so sensorManager stays null and onResume
            // registers nothing in that case.
            if (focusModes
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                if (!focusMode
                        .equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                    parameters
                            .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else if (focusModes
                    .contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                if (!focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO))
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                // Only the plain auto path sets up the accelerometer, because that mode focuses
                // only when asked.
                sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                accelerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                mAutoFocus = true;
            }
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Macro mode is set without checking support; a rejected setParameters is printed and the
     * touch listener is still installed.
     */
    public void touchFocus(){
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        preview.setOnTouchListener(onTouchListener);
    }

    public void onPause(){
        mResumed = false;
        if (sensorManager != null && accelerSensor != null){
            sensorManager.unregisterListener(this);
        }
    }

    public void onResume(){
        mResumed = true;
        if (sensorManager != null && accelerSensor != null){
            sensorManager.registerListener(this, accelerSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void clear(){
        if (sensorManager != null && accelerSensor != null){
            sensorManager.unregisterListener(this);
        }
        sensorManager = null;
        accelerSensor = null;
        mAutoFocus = true;
    }

    private void setCameraFocus(Camera.AutoFocusCallback  myAutoFocusCallback) {
        try {
            // Continuous modes focus by themselves, so autoFocus is requested only in auto or
            // macro mode.
            if (camera.getParameters().getFocusMode()
                    .equals(Camera.Parameters.FOCUS_MODE_AUTO)
                    || camera.getParameters().getFocusMode()
                    .equals(Camera.Parameters.FOCUS_MODE_MACRO))
                camera.autoFocus(myAutoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Camera.AutoFocusCallback myAutoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera focusedCamera) {
            mAutoFocus = true;
            if (success) {
                camera.cancelAutoFocus();
            }
        }
    };

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only single-finger touches focus; returning false leaves the event unconsumed so the
            // view's other touch handling still runs.
            if (event.getPointerCount() == 1){
                try {
                    handleFocus(event,camera);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    };

    /**
     * Cancels any running focus, aims a 300-unit area at the tap when the camera supports focus
     * areas, switches to macro for one focus run and restores the earlier mode when it completes.
     */
    public static void handleFocus(final MotionEvent event, Camera camera){
        Camera.Parameters params = camera.getParameters();
        Camera.Size previewSize = params.getPreviewSize();
        // Touch coordinates are divided by the camera preview size, so they are mapped as if the
        // view had that size in pixels.
        Rect focusRect = calculateTapArea(event.getX(), event.getY(), 1f, previewSize);

        camera.cancelAutoFocus();
        if (params.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<>();
            // Weight 800 within the Camera.Area range of 1 to 1000.
            focusAreas.add(new Camera.Area(focusRect, 800));
            params.setFocusAreas(focusAreas);
        }

        final String currentFocusMode = params.getFocusMode();
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
        camera.setParameters(params);
        camera.autoFocus(new Camera.AutoFocusCallback() {
            public void onAutoFocus(boolean success, Camera camera) {
                Camera.Parameters params = camera.getParameters();
                params.setFocusMode(currentFocusMode);
                camera.setParameters(params);
            }
        });

    }

    /*
	 * Convert touch position x:y to {@link Camera.Area} position -1000:-1000 to
	 * 1000:1000.
	 */
    public static Rect calculateTapArea(float x, float y, float coefficient, Camera.Size size) {
        // Preview 1280x720, tap (640, 360), coefficient 1: size 300, center (0, 0), rect (-150,
        // -150, 150, 150). A tap at (0, 0) gives center (-1000, -1000); left and top clamp from
        // -1150 to -1000, so the rect is (-1000, -1000, -700, -700).
        int focusAreaSize = Float.valueOf(300 * coefficient).intValue();
        int centerX = (int) (x / size.width * 2000 - 1000);
        int centerY = (int) (y / size.height * 2000 - 1000);
        int halfAreaSize = focusAreaSize / 2;
        int left = clamp(centerX - halfAreaSize, -1000, 1000);
        int top = clamp(centerY - halfAreaSize, -1000, 1000);
        RectF rectF = new RectF(left, top, left + focusAreaSize, top + focusAreaSize);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right),
                Math.round(rectF.bottom));
    }

    private static int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // The first reading only seeds the last values, so its deltas are zero and it never starts
        // a focus.
        if (!mInitialized) {
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mInitialized = true;
        }
        float deltaX = Math.abs(mLastX - x);
        float deltaY = Math.abs(mLastY - y);
        float deltaZ = Math.abs(mLastZ - z);
        // Deltas compare consecutive readings in m/s², so a focus starts only when one axis
        // changes by more than 0.5 between two events and none is pending.
        if (mAutoFocus && (deltaX > 0.5 || deltaY > 0.5 || deltaZ > 0.5)) {
            mAutoFocus = false;
            setCameraFocus(myAutoFocusCallback);
        }
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
