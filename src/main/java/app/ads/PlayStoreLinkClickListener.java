/*
 * Opens the Play Store home page with a view intent from the adapter's context; an exception from
 * the start is printed and otherwise ignored.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class PlayStoreLinkClickListener implements View.OnClickListener {

    public final FeedAdapter.AppViewHolder holder;

    public PlayStoreLinkClickListener(FeedAdapter.AppViewHolder holder, FeedAdapter adapter) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        try {
            holder.feedAdapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
