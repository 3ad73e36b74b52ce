/*
 * Launches the Messenger package through its launch intent; any exception from the start is
 * printed and the click does nothing more.
 */
package app.ads;

import android.view.View;

public class MessengerClickListener implements View.OnClickListener {
    public final FeedAdapter.AppViewHolder holder;

    public MessengerClickListener(FeedAdapter.AppViewHolder holder, FeedAdapter adapter) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        try {
            holder.feedAdapter.context.startActivity(holder.feedAdapter.context.getPackageManager().getLaunchIntentForPackage("com.facebook.orca"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
