package app.ads;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ForwardingRecyclerAdapter registers this on its wrapped adapter, and a() reaches back through
 * that owner.
 */
public class ForwardingDataObserver extends RecyclerView.c_2 {
    public final ForwardingRecyclerAdapter owner;

    @Override
    public void a() {
        this.owner.a.b();
    }

    public ForwardingDataObserver(ForwardingRecyclerAdapter owner) {
        this.owner = owner;
    }
}
