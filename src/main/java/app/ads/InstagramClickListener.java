/*
 * Opens Instagram's web address with a view intent aimed at the Instagram app package; when no
 * activity in that package can take it, the same intent is started without a package so any other
 * handler, such as a browser, may open it.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class InstagramClickListener implements View.OnClickListener {

    public final FeedAdapter.AppViewHolder holder;

    public InstagramClickListener(FeedAdapter.AppViewHolder holder, FeedAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String instagram = "https://instagram.com/";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(instagram));
        intent.setPackage("com.instagram.android");
        try {
            holder.feedAdapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            holder.feedAdapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(instagram)));
        }
    }
}
