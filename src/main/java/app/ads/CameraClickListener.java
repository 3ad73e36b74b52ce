/*
 * Finds the app that handles image capture and starts it as a normal launcher entry, not as a
 * capture request. Any failure is only printed.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;

/**
 * Camera icon handler: opens the camera app that answers image capture as an app, as the Camera
 * tile does.
 */
public class CameraClickListener implements View.OnClickListener {
    public final FeedAdapter.AppViewHolder holder;

    public CameraClickListener(FeedAdapter.AppViewHolder holder, FeedAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            // With flags 0 this returns the default handler. It can return null when no app
            // handles capture, and the next line's NullPointerException is then caught below.
            ResolveInfo resolveInfo = holder.feedAdapter.context.getPackageManager().resolveActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
            // MAIN plus LAUNCHER on the resolved component opens the app normally, so no photo
            // result is returned.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Unlike the browser handler, no NEW_TASK flag is added here.
            holder.feedAdapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
