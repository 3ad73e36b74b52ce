package app.ads;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps another adapter and passes every overridden call straight to it with the same arguments
 * and result.
 */
public class ForwardingRecyclerAdapter extends RecyclerView.a_2 {
    public final RecyclerView.a_2<RecyclerView.x> wrapped;

    public ForwardingRecyclerAdapter(RecyclerView.a_2<RecyclerView.x> realAdapter) {
        this.wrapped = realAdapter;
        // Each wrapper created hands the wrapped adapter one more ForwardingDataObserver bound to
        // that wrapper.
        this.wrapped.a(new ForwardingDataObserver(this));
    }

    @Override
    public long a(int position) {
        return this.wrapped.a(position);
    }

    @Override
    public void c(RecyclerView.x viewHolder) {
        this.wrapped.c(viewHolder);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        this.wrapped.a(recyclerView);
    }

    @Override
    public boolean a(RecyclerView.x viewHolder) {
        return this.wrapped.a(viewHolder);
    }

    @Override
    public void b(RecyclerView.x viewHolder) {
        this.wrapped.b(viewHolder);
    }

    @Override
    public void a(boolean hasStableIds) {
        this.wrapped.a(hasStableIds);
    }

    @Override
    public void d(RecyclerView.x viewHolder) {
        this.wrapped.d(viewHolder);
    }

    @Override
    public void a(RecyclerView.c_2 observer) {
        this.wrapped.a(observer);
    }

    @Override
    public void b(RecyclerView.c_2 observer) {
        this.wrapped.b(observer);
    }

    @Override
    public void b(RecyclerView recyclerView) {
        this.wrapped.b(recyclerView);
    }
}
