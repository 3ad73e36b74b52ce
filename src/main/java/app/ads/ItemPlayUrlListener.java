/*
 * Click handler that opens the store or web link of one ad row in a viewing app.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ItemPlayUrlListener implements View.OnClickListener {
    public final int position;
    public final AdsAdapter owner;

    public ItemPlayUrlListener(AdsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is bound at creation, so owner.ads must still hold that item. NEW_TASK lets
        // the owner's context start the activity even if it is not an Activity.
        owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.ads.get(position).getPlayurl()))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
