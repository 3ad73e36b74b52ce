/*
 * Adapter for a RecyclerView that shows two kinds of rows from one list of FeedItem: content rows
 * with a title image, text and a picture loaded by Picasso, and app rows with a title, an icon and
 * a fixed set of shortcut icons. The item's sortIndex becomes the view type; onCreateViewHolder
 * picks a layout for it and tags the root view "1" or "0", and the AppViewHolder constructor reads
 * that tag to decide which views to look up and which click listeners to attach. onBindViewHolder
 * then fills the holder, using view tags to skip rebinding the same item.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.vanniktech.emoji.EmojiTextView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

import java.util.ArrayList;

public class FeedAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<FeedItem> items;

    public FeedAdapter(Context context, ArrayList<FeedItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the value 1 gets the content layout; any other sortIndex is handled as an app row
        // both here and in onBindViewHolder.
        return items.get(position).sortIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Tag read by the holder constructor to pick its views: "1" for content rows, changed to
        // "0" below for app rows.
        String view = "1";
        int index = viewType;
        View v;

        if (index == 1) {

            v = LayoutInflater.from(context).inflate(R.layout.new_ilauncher_notifi_layout, parent, false);
        } else {

            // A screen whose diagonal, from pixels divided by dpi on each axis, is at least 6
            // inches gets the tablet layout; for example 1080 by 2160 pixels at 400 dpi is 2.7 by
            // 5.4 inches, about 6.04 inches, so tablet. Any failure while reading the metrics
            // falls back to the phone layout.
            boolean isTablet = false;
            try {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                float yInches = displayMetrics.heightPixels / displayMetrics.ydpi;
                float xInches = displayMetrics.widthPixels / displayMetrics.xdpi;
                double diagonalInches = Math.sqrt(Math.pow(xInches, 2) + Math.pow(yInches, 2));
                isTablet = diagonalInches >= 6;
            } catch (Throwable e1) {
                isTablet = false;
            }
            if (isTablet)
                v = LayoutInflater.from(context).inflate(R.layout.new_ilauncher_notifi_layout_app_tablet, parent, false);
            else
                v = LayoutInflater.from(context).inflate(R.layout.new_ilauncher_notifi_layout_app, parent, false);

            view = "0";
        }

        // Must be set before the holder is built, since its constructor calls equals on this tag
        // and a null tag would throw there.
        v.setTag(view);

        return new AppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder, so the cast holds.
        final AppViewHolder appViewHolder = (AppViewHolder) holder;
        try {

            // Uses the same sortIndex test as onCreateViewHolder, so a content item meets a holder
            // whose content views were looked up.
            if (items.get(position).sortIndex == 1) {

                // The tag holds the item the holder shows, so a holder is filled again only when
                // it is bound to another item, as when it is recycled for a new position.
                if (appViewHolder.titleImage.getTag() != items.get(position)) {

                    appViewHolder.titleImage.setTag(items.get(position));
                    // Turns the &apos; entity in the name back into an apostrophe before display.
                    appViewHolder.textContent.setText(items.get(position).name.replaceAll("&apos;", "'"));
                    // For content items label holds the image address; passing a null callback
                    // means load results are not reported.
                    Picasso.get().load(items.get(position).label).into(appViewHolder.contentImage, null);
                    // The listener keeps this position, so a click opens the link of the item
                    // bound here.
                    appViewHolder.itemView.setOnClickListener(new ItemLinkClickListener(this, position));
                }
            } else {
                if (appViewHolder.appIcon.getTag() != items.get(position)) {

                    // Same once-per-item binding for app rows, keyed on the icon's tag.
                    appViewHolder.appIcon.setTag(items.get(position));
                    // App rows use packageName as their title text and the item's icon drawable.
                    appViewHolder.appTitle.setText(items.get(position).packageName);
                    appViewHolder.appIcon.setImageDrawable(items.get(position).icon);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of one row; which fields get set depends on the "1" or "0" tag on the root
     * view, and the others stay null.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {

        // The owning adapter, read by the icon click listeners
        public final FeedAdapter feedAdapter = FeedAdapter.this;

        public View itemView;
        public ImageView titleImage, contentImage, appIcon;
        public EmojiTextView textContent;

        public TextView appTitle;
        public ImageView photosIcon;
        public ImageView cameraIcon;
        public ImageView musicIcon;
        public ImageView storeIcon;
        public ImageView browserIcon;
        public ImageView facebookIcon;
        public ImageView messengerIcon;
        public ImageView instagramIcon;

        public AppViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            if (this.itemView.getTag().equals("1")) {
                titleImage = itemView.findViewById(R.id.imgTitle);
                contentImage = itemView.findViewById(R.id.imgContent);
                textContent = itemView.findViewById(R.id.tvTextContent);
            } else {

                appIcon = itemView.findViewById(R.id.imgTitleApp);
                appTitle = itemView.findViewById(R.id.tvTitleApp);

                photosIcon = itemView.findViewById(R.id.photos);
                cameraIcon = itemView.findViewById(R.id.camera);
                musicIcon = itemView.findViewById(R.id.music);
                storeIcon = itemView.findViewById(R.id.store);
                browserIcon = itemView.findViewById(R.id.browser);
                facebookIcon = itemView.findViewById(R.id.facebook);
                messengerIcon = itemView.findViewById(R.id.messenger);
                instagramIcon = itemView.findViewById(R.id.instagram);

                // Each shortcut gets its own listener holding this holder, through which it
                // reaches the adapter's context.
                photosIcon.setOnClickListener(new PhotosClickListener(this, FeedAdapter.this));
                cameraIcon.setOnClickListener(new CameraClickListener(this, FeedAdapter.this));
                musicIcon.setOnClickListener(new MusicClickListener(this, FeedAdapter.this));
                storeIcon.setOnClickListener(new PlayStoreLinkClickListener(this, FeedAdapter.this));
                browserIcon.setOnClickListener(new BrowserClickListener(this, FeedAdapter.this));
                facebookIcon.setOnClickListener(new FacebookClickListener(this, FeedAdapter.this));
                messengerIcon.setOnClickListener(new MessengerClickListener(this, FeedAdapter.this));
                instagramIcon.setOnClickListener(new InstagramClickListener(this, FeedAdapter.this));
            }
        }
    }

}
