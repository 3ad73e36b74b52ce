/*
 * Binds a list of AdsModel entries to rows built from splash_row_ad_data, showing each entry's
 * name and an image loaded with Picasso; a tap on the image goes to ItemPlayUrlListener with the
 * row's position. The image frame is a square whose side is the static imageSize, which is shared
 * by all adapter instances. While it is 0, each bind registers a global layout listener that
 * measures the image layout's height, stores it and then sizes the frame; once it is set, later
 * binds size the frame directly.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.AdsModel;
import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

import java.util.ArrayList;
import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * 0 means not yet measured. Nothing here resets it, so the first measured height is kept
     * across adapters for the life of the process.
     */
    public static int imageSize = 0;
    public List<AdsModel> ads = new ArrayList<>();

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdViewHolder viewHolder = (AdViewHolder) holder;

        // A non-recyclable holder is never rebound to another position, so a late Picasso callback
        // or layout listener can only touch the row it was created for.
        viewHolder.setIsRecyclable(false);
        // INVISIBLE, unlike GONE, keeps the frame's space in the layout while the image loads.
        viewHolder.frame.setVisibility(View.INVISIBLE);
        viewHolder.appName.setText(ads.get(position).getName());

        if (imageSize == 0) {
            // Every row bound before the first layout pass registers its own listener, and each
            // one overwrites imageSize with its own measured height.
            viewHolder.imageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(viewHolder));
        } else {
            setImageSize(viewHolder);
        }

        com.squareup.picasso.Picasso.get().load(ads.get(position).getImgurl()).into(viewHolder.image, new AdsImageLoadCallback(this, viewHolder));

        // The listener captures the position as it was at bind time.
        viewHolder.image.setOnClickListener(new ItemPlayUrlListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.splash_row_ad_data, parent, false);
        return new AdViewHolder(v);
    }

    public AdsAdapter(Context context, List<AdsModel> ads) {
        this.context = context;
        this.ads = ads;
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout frame;
        public ImageView image;
        public ImageView cornerImage;
        public TextView appName;
        public RelativeLayout imageLayout;
        public ProgressBar progressBar;

        public AdViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_ad_image);
            frame = itemView.findViewById(R.id.fl_ad_image);
            cornerImage = itemView.findViewById(R.id.iv_corner_ad);
            progressBar = itemView.findViewById(R.id.progressBar);
            appName = itemView.findViewById(R.id.tv_app_name);
            LinearLayout mainLayout = itemView.findViewById(R.id.sfl_main);
            imageLayout = itemView.findViewById(R.id.rll_ad_image);
        }
    }

    private class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        AdViewHolder adViewHolder;

        LayoutListener(AdViewHolder adViewHolder) {
            this.adViewHolder = adViewHolder;
        }

        @Override
        public void onGlobalLayout() {
            imageSize = adViewHolder.imageLayout.getMeasuredHeight();
            // Removing the listener right after measuring makes it run once per registration, not
            // on every later layout pass.
            adViewHolder.imageLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            setImageSize(adViewHolder);
        }
    }

    /**
     * The frame becomes imageSize by imageSize. The corner badge width is imageSize/3.6 and its
     * height is that width times 90/87; for example, imageSize 360 gives width 100 and height
     * (int)103.45 = 103.
     */
    public final void setImageSize(AdViewHolder adViewHolder) {
        adViewHolder.frame.getLayoutParams().height = imageSize;
        adViewHolder.frame.getLayoutParams().width = imageSize;
        // Corner badge is scaled relative to the image size.
        adViewHolder.cornerImage.getLayoutParams().height = (int) ((imageSize / 3.6) * 90D / 87D);
        adViewHolder.cornerImage.getLayoutParams().width = (int) (imageSize / 3.6);
    }
}
