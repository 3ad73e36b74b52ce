/*
 * Runs an app tile's launch action once the interstitial ad tied to that tile ends, whether the ad
 * was dismissed or failed to show. On dismissal it first clears the shared ad and request held on
 * New_iLauncher_App.instance and starts loading a new one; on failure it goes straight to the
 * launch. Both paths re-read the "app_locked" setting, and if the tile's package is in it they
 * send the package to CheckAppLock_Activity instead of launching. Otherwise the tile's name picks
 * a hand-built intent for the built-in tiles, starts or toggles the floating assistive widget, or
 * launches the package through its launch intent. Most launch failures are printed and swallowed,
 * so the tap then does nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import rennetec.iphonelauncher.ilauncher.phonelauncher.CheckAppLock_Activity;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_App;
import rennetec.iphonelauncher.ilauncher.phonelauncher.New_iLauncher_FloatingWidgetService;
import rennetec.iphonelauncher.ilauncher.phonelauncher.SettingActivity;

public class AdDismissCallback extends FullScreenContentCallback {
    /**
     * The tile whose launch waits on the ad; its controller supplies the Activity context, the app
     * list and the settings reader, and index selects this tile's entry in that list.
     */
    public final AppTile host;

    public AdDismissCallback(AppTile host) {
        this.host = host;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("MMM", "The ad was dismissed.");
        // Clearing both fields before loadInterstitialAd means the next tile tap will not try to
        // show this already-used ad, and the next ad comes from a fresh request.
        New_iLauncher_App.instance.interstitialAd = null;
        New_iLauncher_App.instance.adRequest = null;
        New_iLauncher_App.instance.loadInterstitialAd();
        // Reading the setting on every dismissal means a lock added or removed since the last tap
        // takes effect now; a null result is treated as an empty lock list.
        host.controller.lockedApps = host.controller.readSetting("app_locked", host.controller.context);
        // A locked package never reaches the switch below; CheckAppLock_Activity receives it under
        // the "intent_packagename" extra and decides what to open.
        if (host.controller.lockedApps != null && host.controller.lockedApps.contains(host.controller.apps.get(host.index).packageName)) {

            String packageName = host.controller.apps.get(host.index).packageName;
            Intent intent = new Intent(host.controller.context, CheckAppLock_Activity.class);
            intent.putExtra("intent_packagename", packageName);
            host.controller.context.startActivity(intent);
        }
        else
        switch (host.name) {
            case "Music":
                try {
                    // makeMainSelectorActivity builds a MAIN intent whose selector asks for the
                    // APP_MUSIC category, so whichever music app is installed can take it.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    host.controller.context.startActivity(intent);
                } catch (Exception e) {
                    // ActivityNotFoundException lands here when no app handles the intent; it is
                    // only printed.
                    e.printStackTrace();
                }
                break;
            case "Photos":
                try {
                    // No FLAG_ACTIVITY_NEW_TASK is needed because the context is an Activity; the
                    // intent views the internal images collection in the media provider.
                    host.controller.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("content://media/internal/images/media")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Camera":
                try {
                    // resolveActivity picks the app that would handle an image-capture request; if
                    // none does it returns null, and the dereference on the next lines throws into
                    // the catch below.
                    ResolveInfo resolveInfo = host.controller.context.getPackageManager().resolveActivity(new Intent("android.media.action.IMAGE_CAPTURE"), 0);
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                    // Launching that app's component with MAIN/LAUNCHER opens the camera app
                    // normally, so it does not start a single capture whose result would be
                    // returned.
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    host.controller.context.startActivity(intent);
                    // Return and break both end the method here, since nothing follows the switch.
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case "Clock":
                try {
                    // SET_ALARM with no extras opens the alarm screen of whichever clock app
                    // handles it.
                    Intent intent = new Intent("android.intent.action.SET_ALARM");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    host.controller.context.startActivity(intent);
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
            case "Safari":
                Intent browserIntent = new Intent("android.intent.action.VIEW");
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The VIEW intent has no data and is pinned to one hard-coded browser package. If
                // that package is missing, startActivity throws ActivityNotFoundException.
                browserIntent.setPackage("com.android.chrome");
                try {
                    host.controller.context.startActivity(browserIntent);
                    return;
                } catch (ActivityNotFoundException ex) {
                    // The fallback opens a search page URL. Clearing the package lets any
                    // installed browser answer. This call is outside the try block, so an
                    // exception from it leaves the callback.
                    browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com"));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setPackage(null);
                    host.controller.context.startActivity(browserIntent);
                    return;
                }
            case "Maps":
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // An explicit class in a hard-coded package. If that app is missing, any
                    // exception falls back to the web map URL below, which is not itself guarded.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    host.controller.context.startActivity(intent);
                    return;
                } catch (Exception e3) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    host.controller.context.startActivity(intent);
                    return;
                }
            case "YouTube":
                try {
                    // The vnd.youtube scheme resolves only to an app that registers it; with none
                    // installed the exception is printed and nothing opens.
                    host.controller.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube://")));
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
            case "Facebook":
                try {
                    Intent intent = new Intent("android.intent.category.LAUNCHER");
                    // The explicit package and class name choose the target, so resolution goes by
                    // component rather than by the action string.
                    intent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
                    host.controller.context.startActivity(intent);
                    return;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return;
                }
            case "Messenger":
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed,
                    // and starting a null intent throws into the catch below.
                    host.controller.context.startActivity(host.controller.context.getPackageManager().getLaunchIntentForPackage("com.facebook.orca"));
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
            case "Mail":
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // MAIN plus the APP_EMAIL category, restricted to a single hard-coded package,
                    // so only that mail app can answer.
                    intent.addCategory("android.intent.category.APP_EMAIL");
                    intent.setPackage("com.google.android.gm");
                    host.controller.context.startActivity(intent);
                    return;
                } catch (Exception e10) {
                    e10.printStackTrace();
                    return;
                }
            case "New_iLauncher_App Store":
                try {
                    // A VIEW of the store's web URL; an installed app that claims such links may
                    // open it, or else a browser does.
                    host.controller.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/")));
                    return;
                } catch (Exception e11) {
                    e11.printStackTrace();
                    return;
                }
            case "Instagram":
                Intent instagramIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/"));
                // The app package is tried first. On ActivityNotFoundException the same URL is
                // sent without a package, so a browser can show it.
                instagramIntent.setPackage("com.instagram.android");
                try {
                    host.controller.context.startActivity(instagramIntent);
                } catch (ActivityNotFoundException ex) {
                    host.controller.context.startActivity(
                            new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/")));
                }
                return;
            case "Assistive":
                // A null static layout leads to starting New_iLauncher_FloatingWidgetService.
                // Otherwise the tile toggles the layout: VISIBLE becomes GONE, and GONE or
                // INVISIBLE becomes VISIBLE.
                if (New_iLauncher_FloatingWidgetService.assistiveLayout == null) {
                    Activity context = host.controller.context;
                    context.startService(new Intent(context, New_iLauncher_FloatingWidgetService.class));

                } else if (New_iLauncher_FloatingWidgetService.assistiveLayout.getVisibility() == View.VISIBLE) {
                    New_iLauncher_FloatingWidgetService.assistiveLayout.setVisibility(View.GONE);
                } else {
                    New_iLauncher_FloatingWidgetService.assistiveLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                try {
                    // When the tile is this launcher's own package, its settings screen opens
                    // instead of relaunching the launcher.
                    if (host.controller.context.getPackageName().equals(host.controller.apps.get(host.index).packageName)) {
                        host.controller.context.startActivity(new Intent(host.controller.context, SettingActivity.class));
                        break;
                    } else {
                        // A package with no launch intent yields null here, which throws and is
                        // printed below.
                        host.controller.context.startActivity(host.controller.context.getPackageManager().getLaunchIntentForPackage(host.controller.apps.get(host.index).packageName));
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
    }

    /**
     * Repeats the lock check and tile dispatch of onAdDismissedFullScreenContent, so the tile
     * still opens when the ad cannot be shown. Unlike dismissal, it leaves the shared ad fields
     * untouched and loads no new ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("MMM", "The ad failed to show.");
        // The lock list is re-read here too, so a change made since the last tap counts even when
        // no ad appeared.
        host.controller.lockedApps = host.controller.readSetting("app_locked", host.controller.context);
        if (host.controller.lockedApps != null && host.controller.lockedApps.contains(host.controller.apps.get(host.index).packageName)) {
            String packageName = host.controller.apps.get(host.index).packageName;
            Intent intent = new Intent(host.controller.context, CheckAppLock_Activity.class);
            intent.putExtra("intent_packagename", packageName);
            host.controller.context.startActivity(intent);
        }
        else{
            // Same name-to-intent mapping as the dismissal path; a change to one tile's behaviour
            // has to be made in both switches to stay consistent.
            switch (host.name) {
                case "Music":
                    try {
                        Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        host.controller.context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "Photos":
                    try {
                        host.controller.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("content://media/internal/images/media")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "Camera":
                    try {
                        // As on the dismissal path, a null ResolveInfo from a device with no
                        // capture handler throws into the catch.
                        ResolveInfo resolveInfo = host.controller.context.getPackageManager().resolveActivity(new Intent("android.media.action.IMAGE_CAPTURE"), 0);
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                        intent.setAction("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.LAUNCHER");
                        host.controller.context.startActivity(intent);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                case "Clock":
                    try {
                        Intent intent = new Intent("android.intent.action.SET_ALARM");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        host.controller.context.startActivity(intent);
                        return;
                    } catch (Exception e6) {
                        e6.printStackTrace();
                        return;
                    }
                case "Safari":
                    Intent browserIntent = new Intent("android.intent.action.VIEW");
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setPackage("com.android.chrome");
                    try {
                        host.controller.context.startActivity(browserIntent);
                        return;
                    } catch (ActivityNotFoundException ex) {
                        // An exception from this fallback is not caught inside the callback.
                        browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com"));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        browserIntent.setPackage(null);
                        host.controller.context.startActivity(browserIntent);
                        return;
                    }
                case "Maps":
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        host.controller.context.startActivity(intent);
                        return;
                    } catch (Exception e3) {
                        // This web fallback is outside any try block.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        host.controller.context.startActivity(intent);
                        return;
                    }
                case "YouTube":
                    try {
                        host.controller.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube://")));
                        return;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return;
                    }
                case "Facebook":
                    try {
                        Intent intent = new Intent("android.intent.category.LAUNCHER");
                        intent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
                        host.controller.context.startActivity(intent);
                        return;
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        return;
                    }
                case "Messenger":
                    try {
                        // A null launch intent for an uninstalled package ends up in the catch
                        // below.
                        host.controller.context.startActivity(host.controller.context.getPackageManager().getLaunchIntentForPackage("com.facebook.orca"));
                        return;
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        return;
                    }
                case "Mail":
                    try {
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.APP_EMAIL");
                        intent.setPackage("com.google.android.gm");
                        host.controller.context.startActivity(intent);
                        return;
                    } catch (Exception e10) {
                        e10.printStackTrace();
                        return;
                    }
                case "New_iLauncher_App Store":
                    try {
                        host.controller.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/")));
                        return;
                    } catch (Exception e11) {
                        e11.printStackTrace();
                        return;
                    }
                case "Instagram":
                    Intent instagramIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/"));
                    instagramIntent.setPackage("com.instagram.android");
                    try {
                        host.controller.context.startActivity(instagramIntent);
                    } catch (ActivityNotFoundException ex) {
                        host.controller.context.startActivity(
                                new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/")));
                    }
                    return;
                case "Assistive":
                    // A null layout starts the service. VISIBLE becomes GONE, and any other
                    // visibility becomes VISIBLE.
                    if (New_iLauncher_FloatingWidgetService.assistiveLayout == null) {
                        Activity context = host.controller.context;
                        context.startService(new Intent(context, New_iLauncher_FloatingWidgetService.class));

                    } else if (New_iLauncher_FloatingWidgetService.assistiveLayout.getVisibility() == View.VISIBLE) {
                        New_iLauncher_FloatingWidgetService.assistiveLayout.setVisibility(View.GONE);
                    } else {
                        New_iLauncher_FloatingWidgetService.assistiveLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    try {
                        // The launcher's own package opens SettingActivity rather than relaunching
                        // itself.
                        if (host.controller.context.getPackageName().equals(host.controller.apps.get(host.index).packageName)) {
                            host.controller.context.startActivity(new Intent(host.controller.context, SettingActivity.class));
                            break;
                        } else {
                            host.controller.context.startActivity(host.controller.context.getPackageManager().getLaunchIntentForPackage(host.controller.apps.get(host.index).packageName));
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
            }
        }
    }

    /**
     * Only logs; the launch waits until the ad is dismissed or fails.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("MMM", "The ad was shown.");
    }
}
