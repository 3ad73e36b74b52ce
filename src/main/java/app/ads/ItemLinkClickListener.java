/*
 * Opens, with a view intent, the address held in the category field of the feed item at the
 * position captured when the row was bound.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ItemLinkClickListener implements View.OnClickListener {

    public final int position;
    public final FeedAdapter adapter;

    public ItemLinkClickListener(FeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).category));
        adapter.context.startActivity(i);
    }
}
