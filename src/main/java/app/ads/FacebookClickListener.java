package app.ads;

import android.content.Intent;
import android.view.View;

/**
 * Facebook icon handler: opens the Facebook app by its class name, as the Facebook tile does.
 */
public class FacebookClickListener implements View.OnClickListener {
    public final FeedAdapter.AppViewHolder holder;

    public FacebookClickListener(FeedAdapter.AppViewHolder holder, FeedAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
            holder.feedAdapter.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
