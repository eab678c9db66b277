/*
 * Offers three ways to get more credit: watch a rewarded ad through AdViewModel, open the billing
 * screen, or close the dialog. The VIP-type LiveData from HealthPrefs closes the dialog when it
 * reaches 2 and refreshes whether the ad-ready layout or the watch-ad button is visible. The view
 * model's load-failure and reward-earned streams close the child loading dialog. onCreateView
 * creates the view model before observing, because every observer and updateCreditVisibility read
 * it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.RewardAdManager;
import com.litetools.ad.util.AdLog;

public class GetMoreCreditDialogFragment extends BaseDialogFragment {

    private FragmentDialogGetMoreCreditBinding binding;
    /**
     * Child dialog shown while an ad is being fetched; null when none is showing.
     */
    private AdLoadingDialogFragment loadingDialog;
    private AdViewModel viewModel;

    /**
     * Observers are tied to the fragment's own lifecycle rather than its view lifecycle, so they
     * stay active until the fragment itself is destroyed.
     */
    private void observeViewModel()
    {
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, creditBalance -> onCreditStatusChanged(creditBalance));
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, creditBalance -> onCreditRefreshed(creditBalance));
        viewModel.getLoadFailed().observe(this, loadFailed -> onAdLoadFailed(loadFailed));
        viewModel.getRewardEarned().observe(this, rewardEarned -> onAdLoadingChanged(rewardEarned));

    }

    /**
     * Dismisses only while the loading dialog is still attached, then always clears the reference,
     * so repeated calls are harmless.
     */
    private void dismissLoadingDialog()
    {
        Fragment dialog = loadingDialog;
        if(dialog != null && dialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;

    }

    /**
     * A value of 2 closes this dialog and other values are ignored. A null value throws on
     * unboxing; the exception is caught and printed.
     */
    private void onCreditStatusChanged(Integer s)
    {
        try {
            if(binding == null) {
                return;
            }
            if(s == 2)
            {
                dismissAllowingStateLoss();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void onCreditRefreshed(Integer times)
    {
        updateCreditVisibility();
    }

    /**
     * Reacts only to true: it shows a short failure toast, logs the flag and closes the loading
     * dialog. Null and false do nothing.
     */
    private void onAdLoadFailed(Boolean loadFailed)
    {
        if(loadFailed != null && loadFailed ) {

            Toast.makeText(getActivity(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
            AdLog.log(StringDecoder.decode("", "") + loadFailed);
            dismissLoadingDialog();
        }
    }

    /**
     * Fed by the reward-earned stream; any true value closes the loading dialog, while null and
     * false are ignored.
     */
    private void onAdLoadingChanged(Boolean isLoading)
    {
        if(isLoading != null && isLoading)
        {
           dismissLoadingDialog();
        }
    }

    /**
     * If the view model reports an ad can be shown, only the layout is refreshed. Otherwise the
     * view model is asked to load and show an ad for the host activity.
     */
    private void onWatchAdClick(View v)
    {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        if(viewModel.canShowAd())
        {
            updateCreditVisibility();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        }
        else
        {

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("", "")).append(HealthPrefs.getPoints(getContext())).append(StringDecoder.decode("", "")).append(HealthPrefs.getRewardCount(getContext()));

            // The loading dialog appears only when no ad is ready yet, so an ad that is already
            // loaded shows without the spinner.
            if(!RewardAdManager.getInstance().isAdReady()) {
                showLoadingDialog();
            }
            viewModel.loadAndShowAd(getActivity());
        }
    }

    private void onBuyClick(View v)
    {
        BillingActivity.startWithGuideMode(getContext(),StringDecoder.decode("", ""),false,StringDecoder.decode("", ""));
    }

    private void onCloseClick(View v)
    {
        dismissAllowingStateLoss();
    }

    private void showLoadingDialog()
    {
        // Uses the child fragment manager, which ties the loading dialog to this dialog's
        // lifecycle.
        loadingDialog = AdLoadingDialogFragment.showDialog(getChildFragmentManager());
    }

    /**
     * Builds and shows a fresh instance. Any exception from show, such as one raised after the
     * host has saved its state, is caught and printed instead of reaching the caller.
     */
    public static void show(FragmentManager fragmentManager)
    {
        try {
            GetMoreCreditDialogFragment dialogFragment = new GetMoreCreditDialogFragment();
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * When canShowAd is true, the ad-ready layout is shown and the watch button hidden; when
     * false, the reverse. Exactly one of the two is visible, and both viewModel and binding must
     * already be set.
     */
    private void updateCreditVisibility()
    {
        if(viewModel.canShowAd())
        {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            binding.layoutAdReady.setVisibility(View.VISIBLE);
            binding.btnWatchAd.setVisibility(View.GONE);
        }
        else
        {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            binding.layoutAdReady.setVisibility(View.GONE);
            binding.btnWatchAd.setVisibility(View.VISIBLE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_get_more_credit, container, false);
        // Scoped to this fragment. It must exist before observeViewModel and
        // updateCreditVisibility, which both dereference it.
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);
        observeViewModel();
        updateCreditVisibility();
        binding.btnWatchAd.setOnClickListener(v -> onWatchAdClick(v));
        binding.btnBuy.setOnClickListener(v -> onBuyClick(v));
        binding.btnClose.setOnClickListener(v -> onCloseClick(v));
        return binding.getRoot();
    }
}
