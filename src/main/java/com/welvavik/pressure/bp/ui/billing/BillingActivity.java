/*
 * Hosts the subscription screen. The static starters pack the UTM, guide-mode and origin values
 * into intent extras, and onCreate inflates the layout and hands those extras to a BillingFragment
 * placed in the container view. startWithTransition always clears guide mode and needs an Activity
 * so it can override the enter animation. startWithGuideMode accepts any Context and lets the
 * caller choose the mode.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.common.utils.ActivityThemeHelper;
import com.welvavik.pressure.bp.databinding.ActivityBillingBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class BillingActivity extends BaseActivity {

    /**
     * The starters write these extra keys and loadFragment reads them back, so changing the key on
     * one side alone would drop the value.
     */
    static final String EXTRA_UTM = StringDecoder.add("", "");
    static final String EXTRA_IS_GUIDE_MODE = StringDecoder.add("", "");
    static final String EXTRA_FROM = StringDecoder.add("", "");

    private ActivityBillingBinding binding;

    private void loadFragment() {
        // A missing boolean extra falls back to false, so a launch without it skips guide mode and
        // opens directly on step three.
        BillingFragment fragment = BillingFragment.newInstance(
                getIntent().getStringExtra(EXTRA_UTM),
                getIntent().getBooleanExtra(EXTRA_IS_GUIDE_MODE, false),
                getIntent().getStringExtra(EXTRA_FROM));
        // commitAllowingStateLoss lets the swap run even after the activity state was saved, at
        // the cost of the transaction not being restored from that state.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    public static void startWithTransition(Activity context, String utm, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        intent.putExtra(EXTRA_IS_GUIDE_MODE, false);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
        // This must follow startActivity so that the custom animations apply to the transition it
        // just began.
        context.overridePendingTransition(com.bloodpressure.health.healthtracker.R.anim.activity_pop_in,
                com.bloodpressure.health.healthtracker.R.anim.activity_hold);
    }

    public static void startWithGuideMode(Context context, String utm, boolean isGuide, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        intent.putExtra(EXTRA_IS_GUIDE_MODE, isGuide);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    // Back navigation is disabled on the billing screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                com.bloodpressure.health.healthtracker.R.layout.activity_billing);
        loadFragment();
        ActivityThemeHelper.applyNightMode(this, false);
    }
}
