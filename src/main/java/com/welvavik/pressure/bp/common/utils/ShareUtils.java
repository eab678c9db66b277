/*
 * Builds share intents and clipboard entries for text and files. Before a file is shared, on
 * Android N and later the uri's path is read as a file and rewritten into a FileProvider content
 * uri under AUTHORITY. On releases after P the intent also gets data, type and uri grant flags.
 * Targeted sharing runs from shareFileToPackage or shareFileToPackageIfPresent into
 * shareToPackageChecked. That method checks the package with isPackageInstalled, then after a 200
 * ms delay calls shareToPackage and reports the outcome through a ShareCallback.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;

import java.io.File;

public class ShareUtils {

  /**
   * Every file-sharing method passes this to getUriForFile to pick the provider, so it has to
   * match a provider the app declares.
   */
  public static final String AUTHORITY = StringDecoder.decode("",
      "");

  public static void shareText(final Context context, final String text) {
    Intent intent = new Intent();
    intent.setAction(StringDecoder.decode("", ""));
    intent.putExtra(StringDecoder.decode("", ""), R.string.action_share);
    intent.putExtra(StringDecoder.decode("", ""), text);
    intent.setType(StringDecoder
        .decode("", ""));
    // The chooser wraps the intent so the user picks a target each time, titled with the share
    // string.
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));

  }

  public static void shareFileWithWriteAccess(final Context context, final Uri uri) {
    Intent intent = new Intent(StringDecoder.decode("", ""));
    intent.putExtra(StringDecoder.decode("", ""), R.string.action_share);
    Uri uri1 = uri;
    // Below N the incoming uri is sent unchanged. From N on, getUriForFile throws if the file lies
    // outside the provider's configured paths.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri1 = FileProvider.getUriForFile(context, AUTHORITY, new File(uri1.getPath()));
    }
    intent.putExtra(StringDecoder.decode("", ""), uri1);
    intent.setType(StringDecoder
        .decode("", ""));
    // Only above P (API 28) are data, type and grant flags set; from N through P the content uri
    // goes out as an extra with no grant flags.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
      intent.setDataAndType(uri1, StringDecoder
          .decode("", ""));
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // Unlike shareFileWithReadAccess, the receiver may also write through the uri.
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));
  }

  public static void shareFileWithReadAccess(final Context context, final Uri uri) {
    Intent intent = new Intent(StringDecoder.decode("", ""));
    intent.putExtra(StringDecoder.decode("", ""), R.string.action_share);
    Uri uri1 = uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri1 = FileProvider.getUriForFile(context, AUTHORITY, new File(uri1.getPath()));
    }
    intent.putExtra(StringDecoder.decode("", ""), uri1);
    intent.setType(StringDecoder
        .decode("", ""));
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
      intent.setDataAndType(uri1, StringDecoder
          .decode("", ""));
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));
  }

  public static boolean shareToPackage(
      Activity activity, String packageName, String extraTitle, String extraText, Uri uri) {
    // Any exception while building or launching, such as a missing provider path or no matching
    // activity in the package, becomes false instead of propagating.
    boolean success = true;

    try {
      Intent shareIntent = new Intent(StringDecoder.decode("", ""));
      shareIntent.setType(StringDecoder
          .decode("", ""));

      Uri uri1 = uri;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri1 = FileProvider.getUriForFile(activity, AUTHORITY, new File((uri1.getPath())));
      }

      shareIntent.putExtra(StringDecoder.decode("", ""), uri1);
      shareIntent.putExtra(StringDecoder.decode("", ""), extraTitle);
      shareIntent.putExtra(StringDecoder.decode("", ""), extraText);
      // Pinning the package skips the chooser and sends the intent straight to that app.
      shareIntent.setPackage(packageName);
      activity.startActivity(shareIntent);
    } catch (Exception ex) {
      ex.printStackTrace();
      success = false;
    }
    return success;
  }

  public static boolean isPackageInstalled(Context context, String packageName) {
    if (packageName == null) {
      return false;
    }
    // info stays null when NameNotFoundException is thrown, so an absent package yields false.
    PackageInfo info = null;

    try {
      info = context.getPackageManager().getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    boolean result;
    if (info != null) {
      result = true;
    } else {
      result = false;
    }

    return result;
  }

  protected static void shareToPackageChecked(final Activity activity,
      final Uri uri,
      final String packageName, final String extraTitle,
      final String extraText, final String failMessage,
      final String notInstallText, final ShareCallback callback) {

    // The callback gets (false, false) when the package is missing, (true, false) when
    // shareToPackage fails and (true, true) when the activity started.
    if (!isPackageInstalled(activity, packageName)) {
      Toast.makeText(activity, notInstallText, Toast.LENGTH_SHORT).show();
      if (callback != null) {
        callback.onResult(false, false);
      }
      return;
    }

    // The no-argument Handler binds to the calling thread's Looper, so this must run on a looper
    // thread, and the share runs 200 ms later on that thread.
    new Handler().postDelayed(
        new Runnable() {
          @Override
          public void run() {
            boolean success = shareToPackage(activity, packageName, extraTitle, extraText, uri);
            if (success == false) {
              Toast.makeText(activity, failMessage, Toast.LENGTH_SHORT).show();
              if (callback != null) {
                callback.onResult(true, false);
              }
              return;
            }
            if (callback != null) {
              callback.onResult(true, true);
            }
          }
        },
        200);
  }

  public interface ShareCallback {

    /**
     * installed tells whether the package was found; shared is true only when the share activity
     * started without an exception.
     */
    void onResult(boolean installed, boolean shared);
  }

  public static void shareFileToPackageIfPresent(final Activity activity,
      final Uri uri, final String extraText, final ShareCallback callback) {
    String extraTitle = activity.getString(R.string.action_share);
    // A null extraText falls back to the share title.
    String defExtraText = (extraText != null ? extraText : extraTitle);
    // A null uri returns before any toast or callback, so the callback never fires.
    if (uri == null) {
      return;
    }

    // The decoded arguments fill, in order, packageName, extraTitle, failMessage and
    // notInstallText.
    shareToPackageChecked(activity, uri,
        StringDecoder
            .decode("", ""),
        StringDecoder
            .decode("", ""),
        defExtraText,
        StringDecoder.decode("",
            ""),
        StringDecoder.decode("",
            ""), callback);
  }

  public static void shareFileToPackage(final Activity activity,
      final Uri uri, String extraText, final ShareCallback callback) {
    String extraTitle = activity.getString(R.string.action_share);
    String defExtraText = (extraText != null ? extraText : extraTitle);

    // Same arguments as shareFileToPackageIfPresent, but with no null-uri check before the call.
    shareToPackageChecked(activity, uri,
        StringDecoder
            .decode("", ""),
        StringDecoder
            .decode("", ""),
        defExtraText,
        StringDecoder.decode("",
            ""),
        StringDecoder.decode("",
            ""), callback);
  }

  public static void copyToClipboard(Context context, String text) {
    ClipboardManager clipboard = (ClipboardManager) context
        .getSystemService(StringDecoder
            .decode("", ""));
    // String.valueOf turns a null text into the string "null" instead of throwing.
    ClipData clip = ClipData
        .newPlainText(StringDecoder.decode("",
            ""),
            String.valueOf(text));
    clipboard.setPrimaryClip(clip);
  }
}
