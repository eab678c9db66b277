/*
 * Hosts ScanFragment in the shared container layout; start launches the screen with no extras.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/** The barcode scanner screen: the camera (or a picked image) in ScanFragment. */
public class ScanActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            // Runs only on a first creation. After recreation the fragment manager restores the
            // existing ScanFragment, and adding another would stack a second one in the container.
            // commitAllowingStateLoss does not throw if the state was already saved.
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), ScanFragment.newInstance()).commitAllowingStateLoss();
        }
    }
}
