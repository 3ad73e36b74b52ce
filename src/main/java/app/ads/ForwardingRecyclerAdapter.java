/*
 * Wraps another RecyclerView adapter and passes each overridden adapter call straight to it, so
 * the wrapper can be set on a RecyclerView in the wrapped adapter's place. Item count, view types,
 * holder creation and binding all come from the wrapped adapter, so positions match one to one.
 * Data changes reach the wrapper through a ForwardingDataObserver registered on the wrapped
 * adapter, which calls notifyDataSetChanged on the wrapper.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ForwardingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    public ForwardingRecyclerAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> realAdapter) {
        this.wrapped = realAdapter;
        // Registered once at construction so the wrapper hears every data change the wrapped
        // adapter reports.
        this.wrapped.registerAdapterDataObserver(new ForwardingDataObserver(this));
    }

    @Override
    public long getItemId(int position) {
        return this.wrapped.getItemId(position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.wrapped.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        return this.wrapped.onFailedToRecycleView(viewHolder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.wrapped.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The call is forwarded without calling super, so only the wrapped adapter records the
        // stable-id flag.
        this.wrapped.setHasStableIds(hasStableIds);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        this.wrapped.onViewRecycled(viewHolder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // A RecyclerView that registers through the wrapper is attached straight to the wrapped
        // adapter, so the wrapped adapter's notify calls reach the view directly.
        this.wrapped.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        this.wrapped.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return this.wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return this.wrapped.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders come from the wrapped adapter, so the holder types that later arrive in
        // onBindViewHolder and the recycle callbacks are the ones it expects.
        return this.wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.wrapped.onBindViewHolder(holder, position);
    }
}
