/*
 * Static Android helpers for launching settings, store and browser intents, vibrating, playing
 * bundled sounds, converting display units, querying packages and versions, and showing or hiding
 * the soft keyboard. Intent actions, extras, package names and service names are decoded at
 * runtime through StringDecoder. Many helpers catch exceptions, print them and return a fallback
 * such as false, an empty string or a default value. The unit converters and screen queries let
 * exceptions propagate.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;

import java.util.List;
import java.util.Locale;

public class SystemUtils {

    /**
     * Action and package used together by isServiceInstalled to look up one specific service.
     */
    private static final String SERVICE_ACTION = StringDecoder.decode("",
            "");
    private static final String SERVICE_PACKAGE = StringDecoder.decode("", "");

    /**
     * NEW_TASK lets a non-Activity context start the screen, and NO_HISTORY with
     * EXCLUDE_FROM_RECENTS keeps it out of the back stack and recents. The data URI is a decoded
     * prefix plus this app's package name.
     */
    public static void openAppDetails(final Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode("",
                    ""));
            intent.addCategory(StringDecoder.decode("",
                    ""));
            intent.setData(Uri.parse(StringDecoder.decode("", "")
                    + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibrate2(long milliseconds) {
        try {
            // A missing or mistyped system service surfaces as an exception here and is only
            // printed.
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(StringDecoder.decode("", ""));
            vibrator.vibrate(milliseconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibratePattern(long[] pattern) {
        try {
            Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(StringDecoder.decode("", ""));
            // A repeat index of -1 plays the on/off pattern once.
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adding 0.5 before truncating rounds to nearest for positive values: 10 dp at density 2.75 is
     * 27.5, giving 28.
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Intent buildNewTaskIntent() {
        Intent intent = new Intent(StringDecoder.decode("",
                ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * When the language matches one decoded code, the country selects one of three decoded
     * replacements. Any other country or language is returned unchanged.
     */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if (language.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            String country = locale.getCountry();
            if (country.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                language = StringDecoder.decode("", "");
            } else if (country.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                language = StringDecoder.decode("", "");
            } else if (country.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                language = StringDecoder.decode("", "");
            }
        }
        return language;
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(StringDecoder.decode("",
                ""));
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Catches every exception and returns a decoded fallback, whereas getVersionNameOrEmpty
     * catches only NameNotFoundException and returns an empty string.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode("", "");
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the largest int, so a failed lookup compares above any real version
            // code.
            return Integer.MAX_VALUE;
        }
    }

    public static String getVersionNameOrEmpty(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            getInputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when at least one service answers the action inside the given package.
     */
    public static boolean isServiceInstalled(Context context) {
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(SERVICE_PACKAGE);
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(intent, 0);
        return resolveInfos != null && !resolveInfos.isEmpty();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static boolean isScreenOn2(Context context) {
        try {
            // Any failure is treated as the screen being on.
            return ((PowerManager) context.getSystemService(StringDecoder.decode("", ""))).isScreenOn();
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isSdkAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

    /**
     * The Uri comes straight from marketPackageName, so callers pass a full market URI. true is
     * returned even when the launch fails, because startActivitySafely swallows that exception.
     */
    public static boolean openMarket(Context context, String marketPackageName) {
        try {
            Intent intent = new Intent(StringDecoder.decode("",
                    ""));
            intent.setPackage(StringDecoder.decode("", ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(marketPackageName));
            startActivitySafely(context, intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns false when starting the activity throws, for example when no activity handles the
     * intent.
     */
    public static boolean openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(StringDecoder.decode("",
                    ""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates a new player per call. prepareAsync returns at once and playback begins from the
     * prepared callback, so the sound starts after this method has returned.
     */
    public static void playBeepSound() {
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = App.context().getResources().openRawResourceFd(R.raw.beep);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as playBeepSound, using the pour sound resource.
     */
    public static void playPourSound() {
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = App.context().getResources().openRawResourceFd(R.raw.pour);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int pxToDp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale, so the result differs from pxToDp when the
     * text size has been changed.
     */
    public static int pxToSp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static boolean openMarketDirect(Context context, String marketPackageName) {
        try {
            String marketUrlPrefix = StringDecoder.decode("", "");
            String marketUrl = StringDecoder.decode("", "") + marketPackageName;
            Intent i = new Intent(StringDecoder.decode("",
                    ""),
                    Uri.parse(marketPackageName));
            // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and NO_HISTORY
            // drops it from the back stack once the user leaves it.
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            i.setPackage(StringDecoder.decode("", ""));
            context.startActivity(i);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        // A null context yields 0 instead of throwing, unlike getScreenHeight.
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
    }

    public static void showKeyboard(Context context, View view) {
        if (context != null && view != null) {
            // The view is made focusable and focused first, since the input method is shown for
            // the focused view.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            getInputMethodManager(context).showSoftInput(view, 0);
        }
    }

    public static void openNotificationSettings(final Context context) {
        if (context == null) {
            return;
        }
        try {
            // Below Android O nothing happens; a failed launch falls back to the app details
            // screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode("",
                        ""));
                // The extras carry the package name and the app uid for the settings screen.
                intent.putExtra(StringDecoder.decode("",
                        ""), context.getPackageName());
                intent.putExtra(StringDecoder.decode("",
                        ""), context.getApplicationInfo().uid);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppDetails(context);
            e.printStackTrace();
        }
    }

    /**
     * Uses scaledDensity, so font scale is included: 10 dp with a scaled density of 3 gives 30.
     */
    public static int dpToSp(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Swallows launch failures, so callers such as openMarket carry on.
     */
    private static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
