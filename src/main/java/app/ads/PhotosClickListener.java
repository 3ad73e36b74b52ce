package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Photos icon handler: opens the device's image gallery, as the Photos tile does.
 */
public class PhotosClickListener implements View.OnClickListener {
    public final FeedAdapter.AppViewHolder holder;

    public PhotosClickListener(FeedAdapter.AppViewHolder holder, FeedAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            holder.feedAdapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/internal/images/media")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
