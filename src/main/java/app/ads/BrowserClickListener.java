/*
 * Opens a browser from a feed view holder. It first tries the Chrome package, and if that is not
 * installed it opens the web search page in whatever app handles web links.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Browser icon handler: Chrome first, then any browser on the web search page, as the Safari tile
 * does.
 */
public class BrowserClickListener implements View.OnClickListener {
    public final FeedAdapter.AppViewHolder holder;

    /**
     * The adapter argument is not stored, because the context is reached through
     * holder.feedAdapter.
     */
    public BrowserClickListener(FeedAdapter.AppViewHolder holder, FeedAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // This first intent carries no URI, so Chrome is started with a bare view action.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            holder.feedAdapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback has no catch, so if no app handles web links the
            // ActivityNotFoundException propagates.
            holder.feedAdapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
