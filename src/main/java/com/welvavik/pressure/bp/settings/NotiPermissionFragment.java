/*
 * Asks the user to grant the permission listed in permissions and then leaves the screen through
 * enterApp. The button handler enters directly when everything is already granted; otherwise it
 * requests the permission with code 10 or 11, depending on whether a rationale is due at that
 * moment. onRequestPermissionsResult then either enters the app or, after a denial under code 10
 * with no rationale due, opens notification settings. In that case a delayed callback sets
 * returnedFromSettings, and onResume reads that flag to enter the app once the fragment is back in
 * front. fromSplash is set only through newInstance and decides whether enterApp also starts the
 * main screen.
 */
package com.welvavik.pressure.bp.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentNotiPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.bloodpressure.health.healthtracker.R;

public class NotiPermissionFragment extends BaseFragment {
    /**
     * Request code used when no rationale was due before asking; only a denial under this code can
     * lead to the settings screen.
     */
    private final int firstRequestCode = 10;

    /**
     * Request code used when a rationale was already due; a denial under it always enters the app.
     */
    private final int rationaleRequestCode = 11;


    private FragmentNotiPermissionBinding binding;


    /**
     * One permission name from StringDecoder; both permission checks loop over this array.
     */
    private final String[] permissions = new String[]{StringDecoder.decode("", "")};

    private boolean fromSplash = false;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentNotiPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode == firstRequestCode || requestCode == rationaleRequestCode) {
            if (hasAllPermissions()) {

                AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
                enterApp();
                return;
            }

            // Example: a request sent with code 10 is denied and shouldShowRationale now returns
            // false, so notification settings open. If it returns true, or the request used code
            // 11, the else branch enters the app.
            if (requestCode != rationaleRequestCode && !shouldShowRationale()) {
                // The system will not ask again, so open the settings and continue once the user returns
                AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
                SystemUtils.openNotificationSettings(getContext());

                // The flag is only read in onResume, so setting it 100 ms later lets the next
                // resume, normally the return from settings, call enterApp.
                HandlerUtils.postDelayed(NotiPermissionFragment.this::markReturnedFromSettings, 100L);
            } else {
                // Denied: continue without asking again
                AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
                enterApp();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // False until markReturnedFromSettings runs, so an ordinary resume does nothing here.
        if (returnedFromSettings) {
            enterApp();
        }
    }

    public static NotiPermissionFragment newInstance(boolean fromSplash) {
        NotiPermissionFragment fragment = new NotiPermissionFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    private void enterApp() {
        // When coming from the splash screen, go on to the main screen
        if (fromSplash) {
            // Before starting the main screen the start tip is turned off and the usage count is
            // increased; the host activity is finished in both cases.
            HealthPrefs.disableStartTip(getContext());
            HealthPrefs.increaseUsageCount(getContext());
            MainActivity.start(getContext());
        }
        finishActivity();
    }

    private boolean hasAllPermissions() {
        // Returns false at the first permission that is not granted; an empty array would count as
        // all granted.
        for (int i = 0; i < permissions.length; i++) {


            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;

    }

    // Checks if the rationale for the permissions should be shown to the user
    private boolean shouldShowRationale() {
        boolean show = false;
        // True as soon as any listed permission needs a rationale, false when none does.
        for (int i = 0; i < permissions.length; i++) {
            boolean b = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]);
            if (b) {
                show = true;
                break;
            }

        }
        return show;
    }


    private boolean returnedFromSettings = false;

    private void markReturnedFromSettings() {
        returnedFromSettings = true;

    }


    // Handles the "Grant Permission" button click
    private void onGrantClick(View view) {
        if (hasAllPermissions()) {

            // If permissions are already granted, navigate to the main screen
            enterApp();
        } else {
            // If permissions are not granted, request them
            AnalyticsUtils.logEvent(StringDecoder.decode("", ""));
            // Code 11 is chosen when a rationale is due at request time, which later keeps a
            // denial from opening settings.
            requestPermissions(permissions, shouldShowRationale() ? rationaleRequestCode : firstRequestCode);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The description is rendered from HTML held in the string resource.
        binding.tvDesc.setText(Html.fromHtml(getString(R.string.allow_noti)));
        binding.btnAllow.setOnClickListener(this::onGrantClick);
    }
}
