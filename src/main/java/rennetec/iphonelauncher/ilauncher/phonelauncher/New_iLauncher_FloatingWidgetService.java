/*
 * Runs as a started service that keeps two overlay windows on screen: a full-screen popup with a
 * set of shortcut buttons, and a small icon window. onCreate inflates both layouts, picks the
 * overlay window type by API level, adds the popup and then the icon, and wires each button and
 * the icon's touch handling to helper listener classes that receive this service. The window
 * managers and views sit in static fields so those helpers can reach them, and onDestroy removes
 * both windows and clears the static views. On a configuration change the icon is pulled back
 * inside the new screen bounds and may be moved toward an edge by snapToEdge.
 */
package rennetec.iphonelauncher.ilauncher.phonelauncher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.WidgetSlideLeftTimer;
import app.ads.WidgetSlideRightTimer;
import app.ads.ReturnToLauncherListener;
import app.ads.SecuritySettingsListener;
import app.ads.CameraLaunchListener;
import app.ads.InstagramButtonListener;
import app.ads.FacebookButtonListener;
import app.ads.FacebookLaunchListener;
import app.ads.StopServiceListener;
import app.ads.FloatingWidgetTouchListener;
import app.ads.FloatingWidgetShowRunnable;

public class New_iLauncher_FloatingWidgetService extends Service implements View.OnClickListener {
    /**
     * Both static managers get the same system WindowManager; this one carries the icon window and
     * popupWindowManager the popup.
     */
    public static WindowManager windowManager;
    public static WindowManager popupWindowManager;
    public static ImageView assistiveTouchIcon;
    public static View assistiveLayout;
    public static View popupView;
    /**
     * Filled in onCreate and refreshed on each configuration change; x and y are the display width
     * and height in pixels.
     */
    public Point screenSize = new Point();
    public RelativeLayout assistiveRoot;
    public RelativeLayout popupRoot;
    public WindowManager.LayoutParams assistiveParams;
    public WindowManager.LayoutParams popupParams;
    public LinearLayout cameraButton;
    public LinearLayout instagramButton;
    public LinearLayout facebookButton;
    public LinearLayout messengerButton;
    public LinearLayout settingButton;
    public LinearLayout homeButton;
    public int assistiveType, popupType;
    public GestureDetector gestureDetector;
    public int touchStartX, windowStartX, touchStartY, windowStartY, idleTicks = 0;

    public boolean isMoving = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only while started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        popupWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Measured once before any window is added; onConfigurationChanged measures again after a
        // rotation.
        windowManager.getDefaultDisplay().getSize(this.screenSize);

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.new_ilauncher_assistive_popup, null);
        // From API 26 the older system window types are refused for app overlays, so
        // TYPE_APPLICATION_OVERLAY is used; earlier releases get TYPE_SYSTEM_ERROR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.popupType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.popupType = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        // FLAG_NOT_FOCUSABLE lets key input still reach the window behind.
        this.popupParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, this.popupType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // x and y count from the top-left corner.
        this.popupParams.gravity = Gravity.TOP | Gravity.LEFT;
        this.popupParams.x = 0;
        this.popupParams.y = 0;
        this.popupRoot = (RelativeLayout) popupView.findViewById(R.id.popup);
        this.homeButton = (LinearLayout) popupView.findViewById(R.id.btnHome);
        this.instagramButton = (LinearLayout) popupView.findViewById(R.id.instagram);
        this.facebookButton = (LinearLayout) popupView.findViewById(R.id.facebook);
        this.messengerButton = (LinearLayout) popupView.findViewById(R.id.messenger);
        this.cameraButton = (LinearLayout) popupView.findViewById(R.id.camera);
        this.settingButton = (LinearLayout) popupView.findViewById(R.id.setting);
        try {
            popupWindowManager.addView(popupView, popupParams);
        } catch (Exception exception) {
            // Retry with the phone window type when the first type is refused
            popupType = WindowManager.LayoutParams.TYPE_PHONE;
            popupParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, popupType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            // The retry is not wrapped, so a second refusal propagates out of onCreate.
            popupWindowManager.addView(popupView, popupParams);
        }
        assistiveLayout = layoutInflater.inflate(R.layout.new_ilauncher_assistive_layout, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            assistiveType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            assistiveType = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        // The icon window is only as large as its layout; it starts 500 px from the top.
        assistiveParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, assistiveType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        assistiveParams.gravity = Gravity.TOP | Gravity.LEFT;
        assistiveParams.x = 0;
        assistiveParams.y = 500;

        assistiveRoot = (RelativeLayout) assistiveLayout.findViewById(R.id.root_container);
        assistiveTouchIcon = (ImageView) assistiveLayout.findViewById(R.id.assistive_touch);

        // Unlike the popup add, this one has no fallback; a refused window type leaves onCreate
        // with the exception.
        windowManager.addView(assistiveLayout, assistiveParams);
        // The detector is built here with SingleTapListener; nothing in this class passes touch
        // events to it.
        gestureDetector = new GestureDetector(this, new SingleTapListener());
        assistiveRoot.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(new ReturnToLauncherListener(this));
        settingButton.setOnClickListener(new SecuritySettingsListener(this));
        cameraButton.setOnClickListener(new CameraLaunchListener(this));
        instagramButton.setOnClickListener(new InstagramButtonListener(this));
        facebookButton.setOnClickListener(new FacebookButtonListener(this));
        this.messengerButton.setOnClickListener(new FacebookLaunchListener(this));
        // A click on the popup background, outside the buttons, goes to StopServiceListener.
        popupRoot.setOnClickListener(new StopServiceListener(this));
        // Dragging and tapping the icon are handled by FloatingWidgetTouchListener, which receives
        // this service and so can reach its params and fields.
        assistiveRoot.setOnTouchListener(new FloatingWidgetTouchListener(this));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        windowManager.getDefaultDisplay().getSize(this.screenSize);
        // Reads back the live layout params of the icon window, so any change made to them since
        // it was added is taken into account.
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) assistiveLayout.getLayoutParams();
        // The icon plus a margin of getAssistiveSizePx is kept inside the new
        // height. For example, with height 1080, icon 150, margin 50 and y 1000, the total 1200
        // exceeds 1080, so y becomes 880.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (layoutParams.y + assistiveLayout.getHeight() + getAssistiveSizePx() > screenSize.y) {
                layoutParams.y = screenSize.y - (assistiveLayout.getHeight() + getAssistiveSizePx());
                windowManager.updateViewLayout(assistiveLayout, layoutParams);
            }
            // In landscape the icon is moved only when it is away from the left edge (x not 0) and
            // left of the new width; in portrait only when x lies past the new width.
            if (layoutParams.x != 0 && layoutParams.x < screenSize.x) {
                snapToEdge(this.screenSize.x);
            }
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && layoutParams.x > this.screenSize.x) {
            snapToEdge(this.screenSize.x);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both windows leave the screen; with the views cleared, the Assistive tile starts the widget afresh.
        windowManager.removeView(assistiveLayout);
        // The popup is removed through the manager it was added with.
        popupWindowManager.removeView(popupView);
        assistiveLayout = null;
        popupView = null;
        assistiveTouchIcon = null;
    }

    @Override
    public void onClick(View view) {
        // Only writes a debug log; each button is wired to its own listener in onCreate.
        Log.d("hey", "ddddddddd");
    }

    /**
     * Hides the popup content at once and posts FloatingWidgetShowRunnable 100 ms later; new
     * Handler() binds to the calling thread's Looper, which the main thread has.
     */
    public void hidePopup() {
        popupRoot.setVisibility(View.GONE);
        new Handler().postDelayed(new FloatingWidgetShowRunnable(this), 100);
    }

    public int getAssistiveSizePx() {
        // 25 dp in pixels, rounded up: at density 2.0 this is 50, at 2.625 it is ceil(65.625) =
        // 66.
        return (int) Math.ceil(getApplicationContext().getResources().getDisplayMetrics().density * 25.0f);
    }

    /**
     * An x of at most half the width starts WidgetSlideLeftTimer, and anything larger starts
     * WidgetSlideRightTimer. Callers here pass the full width, which always takes the second branch
     * when the width is positive.
     */
    public void snapToEdge(int x) {
        if (x <= this.screenSize.x / 2) {
            new WidgetSlideLeftTimer(this, 500, 5, x).start();
        } else {
            new WidgetSlideRightTimer(this, 500, 5, x).start();
        }
    }

    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            // Returning true reports the single tap as consumed; no other gesture is overridden.
            return true;
        }
    }
}
