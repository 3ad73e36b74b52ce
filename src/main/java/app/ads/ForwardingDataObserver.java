package app.ads;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ForwardingRecyclerAdapter registers this on its wrapped adapter, and onChanged() reaches back through
 * that owner.
 */
public class ForwardingDataObserver extends RecyclerView.AdapterDataObserver {
    public final ForwardingRecyclerAdapter owner;

    @Override
    public void onChanged() {
        this.owner.notifyDataSetChanged();
    }

    public ForwardingDataObserver(ForwardingRecyclerAdapter owner) {
        this.owner = owner;
    }
}
