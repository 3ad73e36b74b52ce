/*
 * onCreate builds the home screen. loadApps fills the static appItems, which set how many app
 * pages the horizontal snapping list gets, and buildFeed fills the feed from AdConfig.adList. Each
 * control center icon and dock button gets its own listener object. onResume reapplies the
 * wallpaper, rereads the system toggle states and collapses the control center. The battery
 * receiver is registered in onCreate and unregistered in onDestroy. Settings pages open through
 * openSettingsPage, which falls back to the main settings screen when the requested page is
 * missing.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ads.AirplaneTouchListener;
import app.ads.AppItem;
import app.ads.AppPage;
import app.ads.AppPageAdapter;
import app.ads.AutoBrightnessTouchListener;
import app.ads.BatteryReceiver;
import app.ads.BluetoothTouchListener;
import app.ads.BrightnessTouchListener;
import app.ads.CameraTouchListener;
import app.ads.DialClickListener;
import app.ads.FeedAdapter;
import app.ads.FeedItem;
import app.ads.HeaderSpanSizeLookup;
import app.ads.HomeButtonTouchListener;
import app.ads.HomePagerAdapter;
import app.ads.LayoutSyncRunnable;
import app.ads.LocationTouchListener;
import app.ads.MainActivityListener;
import app.ads.MuteTouchListener;
import app.ads.NativeAdSlots;
import app.ads.NoopTouchListener;
import app.ads.OpenSettingsClickListener;
import app.ads.PanelSlideLogger;
import app.ads.RotationLockTouchListener;
import app.ads.SearchEditorListener;
import app.ads.SecuritySettingsClickListener;
import app.ads.SlideDownHideListener;
import app.ads.StringListToken;
import app.ads.TetheringTouchListener;
import app.ads.TorchClickListener;
import app.ads.VolumeTouchListener;
import app.ads.WifiTouchListener;
import app.ads.config.AdConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: app pages, the widget and feed page, the status bar and the control center.
 */
public class New_iLauncher_MainActivity extends AppCompatActivity {
    /**
     * Four columns by six rows makes TILES_PER_PAGE 24, the number of apps loadApps places on each
     * page.
     */
    public static final int COLUMNS = 4;
    public static final int TILES_PER_PAGE = COLUMNS * 6;
    /** The built-in tiles, named as AdDismissCallback's switch names them. */
    public static final String[] BUILT_IN_TILES = {"Photos", "Camera", "Clock", "Maps", "YouTube", "Mail", "Music",
            "Safari", "Facebook", "Messenger", "Instagram", "New_iLauncher_App Store", "Assistive"};

    /**
     * Static, so one list outlives every instance and is shared by all of them. loadApps empties
     * and refills this same object instead of replacing it, so anything holding the reference sees
     * the new apps.
     */
    public static ArrayList<AppItem> appItems = new ArrayList<>();
    /**
     * True between onResume and onPause of the most recent instance.
     */
    public static boolean isForeground;
    /**
     * These static views are set by each onCreate, so they point at the views of the most recently
     * created activity.
     */
    public static ProgressBar progressBar;
    /** The charging mark beside the battery level. */
    public static ImageView chargingIcon;

    public TextView batteryText;
    public EditText searchField;
    public SlidingUpPanelLayout slidingLayout;
    public View homeRoot, controlsLayout, homeLayout, brightnessLayout, volumeLayout, brightnessSelected, volumeSelected;
    public ImageView airplaneIcon, wifiToggleIcon, bluetoothIcon, locationIcon, rotationLockIcon, tetheringIcon,
            brightnessIcon, muteIcon, cameraIcon, flashlightIcon;
    public AudioManager audioManager;
    public CameraManager cameraManager;
    public Camera camera;
    public Camera.Parameters cameraParameters;
    public boolean flashOn;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The height of the brightness and volume bars, the full scale of both. */
    public int barHeight = -1;
    public BatteryReceiver batteryReceiver;
    public MainActivityListener mainListener;

    public static boolean isFlashOn(New_iLauncher_MainActivity activity) {
        return activity.flashOn;
    }

    public static void setFlashOn(New_iLauncher_MainActivity activity, boolean on) {
        activity.flashOn = on;
    }

    public static Camera getCamera(New_iLauncher_MainActivity activity) {
        return activity.camera;
    }

    public static Camera.Parameters getCameraParameters(New_iLauncher_MainActivity activity) {
        return activity.cameraParameters;
    }

    /**
     * Fills appItems with the built-in tiles and the launchable apps, less the hidden packages;
     * each item's sortIndex is its page.
     */
    public void loadApps() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The hidden packages are stored as a JSON string list under "app_hide". With nothing
        // stored, hidden may come back null, and the loop below then treats no package as hidden.
        List<String> hidden = new Gson().fromJson(prefs.getString("app_hide", null), new StringListToken(this).getType());
        ArrayList<AppItem> items = new ArrayList<>();
        // Built-in tiles go first, so all 13 of them fit on page 0; their packageName "system"
        // sets them apart from installed apps.
        for (String name : BUILT_IN_TILES) {
            AppItem item = new AppItem();
            item.name = name;
            item.packageName = "system";
            item.icon = getResources().getDrawable(R.drawable.tile_placeholder);
            items.add(item);
        }
        PackageManager packageManager = getPackageManager();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // There is one entry per launcher activity, so a package with two launcher activities
        // yields two items. The hidden check goes by package, so it drops both.
        for (ResolveInfo info : packageManager.queryIntentActivities(launcherIntent, 0)) {
            String packageName = info.activityInfo.packageName;
            if (hidden != null && hidden.contains(packageName)) {
                continue;
            }
            AppItem item = new AppItem();
            item.name = String.valueOf(info.loadLabel(packageManager));
            item.packageName = packageName;
            item.icon = info.loadIcon(packageManager);
            items.add(item);
        }
        // Integer division gives the page: with 24 per page, index 23 is on page 0 and index 24 is
        // on page 1.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).sortIndex = i / TILES_PER_PAGE;
        }
        appItems.clear();
        appItems.addAll(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_ilauncher_activity_main);
        homeRoot = findViewById(R.id.home_root);
        batteryText = findViewById(R.id.tv_battery);
        progressBar = findViewById(R.id.battery_progress);
        chargingIcon = findViewById(R.id.iv_charging);
        searchField = findViewById(R.id.search_field);
        slidingLayout = findViewById(R.id.sliding_layout);
        controlsLayout = findViewById(R.id.controls_layout);
        homeLayout = findViewById(R.id.cc_home);
        brightnessLayout = findViewById(R.id.brightness_layout);
        brightnessSelected = findViewById(R.id.brightness_selected);
        volumeLayout = findViewById(R.id.volume_layout);
        volumeSelected = findViewById(R.id.volume_selected);
        airplaneIcon = findViewById(R.id.cc_airplane);
        wifiToggleIcon = findViewById(R.id.cc_wifi);
        bluetoothIcon = findViewById(R.id.cc_bluetooth);
        locationIcon = findViewById(R.id.cc_location);
        rotationLockIcon = findViewById(R.id.cc_rotation);
        tetheringIcon = findViewById(R.id.cc_tethering);
        brightnessIcon = findViewById(R.id.cc_auto_brightness);
        muteIcon = findViewById(R.id.cc_ringer);
        cameraIcon = findViewById(R.id.cc_camera);
        flashlightIcon = findViewById(R.id.cc_torch);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        // Must run before the pages are built, since pageCount reads the last item of appItems.
        loadApps();
        ViewPager homePager = findViewById(R.id.home_pager);
        homePager.setAdapter(new HomePagerAdapter());
        // Opens on the second page, index 1, not the first.
        homePager.setCurrentItem(1);

        // One page per TILES_PER_PAGE apps, and a last page for the native ad.
        ArrayList<AppPage> pages = new ArrayList<>();
        // The last item holds the highest page, and the list is never empty because the 13
        // built-in tiles are always added. Example: 13 tiles plus 40 apps is 53 items; the last,
        // at index 52, is on page 52 / 24 = 2, so pageCount is 4.
        int pageCount = appItems.get(appItems.size() - 1).sortIndex + 2;
        for (int i = 0; i < pageCount; i++) {
            AppPage page = new AppPage();
            page.setSortIndex(i);
            pages.add(page);
        }
        RecyclerView pagesList = findViewById(R.id.pages_list);
        pagesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper stops each fling on a whole page.
        new PagerSnapHelper().attachToRecyclerView(pagesList);
        pagesList.setAdapter(new AppPageAdapter(this, pages));

        searchField.setOnEditorActionListener(new SearchEditorListener(this));
        RecyclerView feedList = findViewById(R.id.feed_list);
        // Kept in a final local so the callback below can refill the same adapter object that
        // NativeAdSlots is given.
        final FeedAdapter feed = new FeedAdapter(this, buildFeed());
        NativeAdSlots feedAdapter = new NativeAdSlots(this, feed, 2);
        GridLayoutManager feedLayout = new GridLayoutManager(this, 1);
        feedLayout.setSpanSizeLookup(new HeaderSpanSizeLookup(feedAdapter, new GridLayoutManager.DefaultSpanSizeLookup()));
        feedList.setLayoutManager(feedLayout);
        feedList.setAdapter(feedAdapter);
        // Opened before the database answered, the feed takes the house-ad cards when it does.
        if (AdConfig.adList.isEmpty()) {
            // The callback replaces the feed's items in place and notifies its adapter. When
            // adList is already filled, the feed built above has its cards and loadData is not
            // called.
            AdConfig.loadData(() -> {
                feed.items.clear();
                feed.items.addAll(buildFeed());
                feed.notifyDataSetChanged();
            });
        }

        // Each dock button and control center control gets its own listener object, built with
        // this activity.
        findViewById(R.id.dock_phone).setOnClickListener(new DialClickListener(this));
        findViewById(R.id.dock_settings).setOnClickListener(new OpenSettingsClickListener(this));
        findViewById(R.id.dock_security).setOnClickListener(new SecuritySettingsClickListener(this));
        controlsLayout.setOnTouchListener(new NoopTouchListener(this));
        slidingLayout.addPanelSlideListener(new PanelSlideLogger(this));
        mainListener = new MainActivityListener(this);
        homeRoot.setTag(mainListener);
        brightnessLayout.setOnTouchListener(new BrightnessTouchListener(this));
        volumeLayout.setOnTouchListener(new VolumeTouchListener(this));
        airplaneIcon.setOnTouchListener(new AirplaneTouchListener(this));
        bluetoothIcon.setOnTouchListener(new BluetoothTouchListener(this));
        locationIcon.setOnTouchListener(new LocationTouchListener(this));
        wifiToggleIcon.setOnTouchListener(new WifiTouchListener(this));
        rotationLockIcon.setOnTouchListener(new RotationLockTouchListener(this));
        tetheringIcon.setOnTouchListener(new TetheringTouchListener(this));
        brightnessIcon.setOnTouchListener(new AutoBrightnessTouchListener(this));
        muteIcon.setOnTouchListener(new MuteTouchListener(this));
        cameraIcon.setOnTouchListener(new CameraTouchListener(this));
        homeLayout.setOnTouchListener(new HomeButtonTouchListener(this));
        flashlightIcon.setOnClickListener(new TorchClickListener(this));
        findViewById(R.id.cc_slide_down).setOnClickListener(new SlideDownHideListener(this));

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state soon after registering, not only at the next change.
        batteryReceiver = new BatteryReceiver(this);
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * The first row holds the app shortcuts; one card follows for each house ad.
     */
    public ArrayList<FeedItem> buildFeed() {
        ArrayList<FeedItem> feed = new ArrayList<>();
        FeedItem shortcuts = new FeedItem();
        // Sort index 0 marks the shortcut row and 1 marks an ad card.
        shortcuts.setSortIndex(0);
        shortcuts.setPackageName(getString(R.string.feed_shortcuts));
        shortcuts.setIcon(getResources().getDrawable(R.drawable.tile_placeholder));
        feed.add(shortcuts);
        // Reads adList as it is at call time, so an empty list yields the shortcut row alone.
        for (AdsModel ad : AdConfig.adList) {
            FeedItem card = new FeedItem();
            card.setSortIndex(1);
            card.setName(ad.getName());
            // The card's label carries the image url and its category carries the store url.
            card.setLabel(ad.getImgurl());
            card.setCategory(ad.getPlayurl());
            feed.add(card);
        }
        return feed;
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        // The stored value is an index into SetWallpepar_Activity.WALLPAPERS, 0 when none is
        // stored. It must be a valid index, or the array lookup throws.
        int wallpaper = getSharedPreferences("wallpaper", MODE_PRIVATE).getInt("wallpaper", 0);
        homeRoot.setBackgroundResource(SetWallpepar_Activity.WALLPAPERS[wallpaper]);
        // Toggle states are reread on each resume, since they may have changed in system settings
        // while the launcher was away.
        showSystemStates();
        // Posted rather than run directly, so it runs on the main thread after onResume returns.
        handler.post(new LayoutSyncRunnable(this));
        // The camera button and the slide-down strip hide the control center; it comes back collapsed.
        controlsLayout.setVisibility(View.VISIBLE);
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration at the end of onCreate.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    /**
     * Marks each toggle icon selected when its system state is on.
     */
    public void showSystemStates() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A selected icon means airplane mode on, Wi-Fi on, Bluetooth present and on,
        // auto-rotation off, automatic brightness on, or the ringer anything but normal, so both
        // silent and vibrate show as muted.
        airplaneIcon.setSelected(Settings.Global.getInt(getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1);
        wifiToggleIcon.setSelected(wifiManager.isWifiEnabled());
        // getDefaultAdapter returns null on a device without Bluetooth, and that counts as off.
        bluetoothIcon.setSelected(bluetoothAdapter != null && bluetoothAdapter.isEnabled());
        rotationLockIcon.setSelected(Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0);
        brightnessIcon.setSelected(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
                == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        muteIcon.setSelected(audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL);
    }

    public void openSettingsPage(Intent intent) {
        // When no activity handles the intent, the general settings screen opens instead. That
        // second start is not wrapped, so a failure there propagates.
        try {
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void openAirplaneSettings() {
        openSettingsPage(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
    }

    public void openLocationSettings() {
        openSettingsPage(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public void openTetheringSettings() {
        // An explicit settings component; where it does not exist, openSettingsPage falls back to
        // the general settings screen.
        openSettingsPage(new Intent(Intent.ACTION_MAIN).setClassName("com.android.settings", "com.android.settings.TetherSettings"));
    }

    public void openCamera() {
        // Goes through openSettingsPage for its fallback, so with no camera app the general
        // settings screen opens.
        openSettingsPage(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
    }

    public void toggleWifi() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Flips Wi-Fi from its current state; the icon then follows the state read back, not the
        // requested one.
        wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());
        wifiToggleIcon.setSelected(wifiManager.isWifiEnabled());
    }

    public void toggleBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter means the device has no Bluetooth, so nothing is toggled.
        if (bluetoothAdapter == null) {
            return;
        }
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        } else {
            bluetoothAdapter.enable();
        }
        // The icon shows the state read back after the enable or disable request.
        bluetoothIcon.setSelected(bluetoothAdapter.isEnabled());
    }

    /**
     * Writing system settings needs the write-settings grant; without it the settings page for it
     * opens instead.
     */
    public boolean canWriteSettings() {
        if (Settings.System.canWrite(this)) {
            return true;
        }
        // The package: URI points the settings screen at this app's own grant. Returning false
        // tells the caller to skip its change.
        openSettingsPage(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, android.net.Uri.parse("package:" + getPackageName())));
        return false;
    }

    public void toggleAutoRotation() {
        if (canWriteSettings()) {
            int rotation = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            // Flips 1 to 0 and 0 to 1. The icon takes the old value, so going from 1 to 0 selects
            // it, matching showSystemStates, where 0 means rotation is locked.
            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, rotation == 1 ? 0 : 1);
            rotationLockIcon.setSelected(rotation == 1);
        }
    }

    public void toggleAutoBrightness() {
        if (canWriteSettings()) {
            boolean automatic = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, automatic
                    ? Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL : Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            // Selected now means the new mode is automatic, the opposite of the old one.
            brightnessIcon.setSelected(!automatic);
        }
    }

    public void toggleRingerMode() {
        // Normal goes to silent and selects the icon; silent or vibrate goes back to normal and
        // clears it.
        boolean normal = audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        audioManager.setRingerMode(normal ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
        muteIcon.setSelected(normal);
    }
}
