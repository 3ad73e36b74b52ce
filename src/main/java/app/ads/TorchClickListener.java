/*
 * Toggles the flashlight based on the activity's stored on/off flag, updating the icon to match,
 * and then flips the flag. On API 23 and later, the torch is set through CameraManager on the
 * first camera id. Older versions set the flash mode on the activity's legacy Camera parameters
 * and stop or start the preview.
 */
package app.ads;

import android.os.Build;
import android.util.Log;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_MainActivity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class TorchClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public TorchClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            boolean isFlashLightOn;
            if (New_iLauncher_MainActivity.isFlashOn(this.activity)) {
                this.activity.flashlightIcon.setImageResource(R.drawable.ic_flash);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the first id from getCameraIdList is used; an empty list throws and
                    // lands in the catch below.
                    this.activity.cameraManager.setTorchMode(this.activity.cameraManager.getCameraIdList()[0], false);
                } else {
                    if (New_iLauncher_MainActivity.getCameraParameters(this.activity) != null) {
                        New_iLauncher_MainActivity.getCameraParameters(this.activity).setFlashMode("off");
                    }
                    if (New_iLauncher_MainActivity.getCamera(this.activity) != null) {
                        // The parameters are applied only when a camera object exists; the null
                        // checks let the legacy path skip whichever part is missing.
                        New_iLauncher_MainActivity.getCamera(this.activity).setParameters(New_iLauncher_MainActivity.getCameraParameters(this.activity));
                        New_iLauncher_MainActivity.getCamera(this.activity).stopPreview();
                    }
                }
            } else {
                this.activity.flashlightIcon.setImageResource(R.drawable.ic_flash_on);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.activity.cameraManager.setTorchMode(this.activity.cameraManager.getCameraIdList()[0], true);
                } else {
                    if (New_iLauncher_MainActivity.getCameraParameters(this.activity) != null) {
                        New_iLauncher_MainActivity.getCameraParameters(this.activity).setFlashMode("torch");
                    }
                    if (New_iLauncher_MainActivity.getCamera(this.activity) != null) {
                        New_iLauncher_MainActivity.getCamera(this.activity).setParameters(New_iLauncher_MainActivity.getCameraParameters(this.activity));
                        New_iLauncher_MainActivity.getCamera(this.activity).startPreview();
                    }
                }
            }
            // The flag is read again after the switch and inverted, so on becomes off and off
            // becomes on.
            if (New_iLauncher_MainActivity.isFlashOn(this.activity)) {
                isFlashLightOn = false;
            } else {
                isFlashLightOn = true;
            }
            New_iLauncher_MainActivity.setFlashOn(this.activity, isFlashLightOn);
        } catch (Exception e) {
            // Any exception is only logged; because it skips setFlashOn, the stored flag keeps its
            // old value.
            Log.e("torch", e.toString());
        }
    }
}
