/*
 * Shows a list of languages, saves the chosen code in HealthPrefs.LanguagePrefs and then opens the
 * next screen, while running interstitial and native ads and analytics events around that flow.
 * onViewCreated builds the list and starts the ad work. initViews then picks the starting code and
 * wires LanguageAdapter, and initNativeAd hooks the native ad callbacks. Taps counted in the
 * adapter and resumes counted in onResume both feed showSaveDialog, which may ask the user to
 * save. After an ad click or repeated resumes, tryShowExitAd can instead apply the choice
 * directly. applyLanguage writes the preference, logs, starts the next activity and calls goBack.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBinding;
import com.welvavik.pressure.bp.databinding.ItemLanguageBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.litetools.ad.manager.AdConfig;
import com.litetools.ad.manager.AdListener;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.manager.InterstitialAdListener;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeViewMulti;
import com.vegoo.common.utils.DeviceIdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class LanguageSettingFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; the delayed and ad callbacks check it for null before touching
     * views.
     */
    private FragmentLanguageSettingBinding binding;
    /**
     * Filled by buildLanguageList in onViewCreated before initViews reads it; the adapter is given
     * this same list instance.
     */
    private ArrayList<LanguageItem> languages;

    /**
     * Code treated as "no explicit choice": initViews falls back to it when nothing is stored,
     * applyLanguage stores an empty code when it is selected, and buildLanguageList uses it as the
     * last entry's label if the resource lookup throws.
     */
    private String defaultLanguage = StringDecoder.decode("", "");
    /**
     * Code stored before this screen opened; applyLanguage compares the current selection with it
     * to decide whether to write and log a change.
     */
    private String savedLanguage = StringDecoder.decode("", "");
    /**
     * Both flags are set only by newInstance; fromSplash switches the ad, analytics and
     * next-screen behaviour throughout.
     */
    private boolean fromSplash = false;
    private boolean showInterstitial = true;
    /**
     * pageStartTime is set in initViews and adLoadTime in onAdLoaded, both only in the splash
     * flow; the two log methods turn them into time ranges.
     */
    private long pageStartTime = 0;
    private long adLoadTime = 0;
    /**
     * Set by the native ad click callback and consumed and cleared by tryShowExitAd.
     */
    private boolean adClicked = false;
    /**
     * Incremented on every onResume and decremented once in onViewCreated when an interstitial is
     * shown there. Example: ad shown at open gives -1, the first resume gives 0, returning from
     * the ad gives 1.
     */
    private int resumeCount = 0;

    /**
     * Incremented on each row tap; showSaveDialog compares it with the remote rate limit.
     */
    private int selectCount = 0;

    /**
     * Replaced in onViewCreated by RemoteConfigManager.getMaxRetries in the splash flow; 2 selects
     * HealthClaimV2Activity and two extra native preloads, and any other value selects
     * HealthClaimActivity.
     */
    private int claimVersion = 2;

    /**
     * Keeps showSaveDialog to one dialog at a time; each dialog callback clears it again.
     */
    private boolean saveDialogShown = false;

    private void onConfirmClick(View view) {
        applyLanguage();
    }

    /**
     * Runs 300 ms after each onResume for non-VIP users. If tryShowExitAd did not apply the
     * language, the native ad is refreshed and the save dialog may open with selectAction false
     * (resume-triggered).
     */
    private void checkPendingAd() {
        if (binding == null) {
            return;
        }
        boolean hasAd = tryShowExitAd();
        if (!hasAd) {
            binding.nativeView.refreshAd();
            showSaveDialog(false);
        }
    }

    /**
     * Called on native ad click: logs how long the page waited for the ad (page start to load) and
     * how long the ad was up before the click (load to now).
     */
    private void logAdLoadTime() {
        String adLoadTimeStr = DateUtils.formatTimeRange(pageStartTime, adLoadTime);
        String adShowTimeStr = DateUtils.formatTimeRange(adLoadTime, System.currentTimeMillis());

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), adLoadTimeStr);
        params.put(StringDecoder.decode("", ""), adShowTimeStr);

        AnalyticsUtils.logEventMap(StringDecoder.decode("", ""), params);
    }

    /**
     * Called right after adLoadTime is set, so it logs only the span from page start to ad load.
     */
    private void logAdShowTime() {
        String adLoadTimeStr = DateUtils.formatTimeRange(pageStartTime, adLoadTime);
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), adLoadTimeStr);
    }

    /**
     * Create LanguageSettingFragment instance
     * 
     * @param fromSplash            Whether from Splash screen
     * @param showInterstitialEntry Whether to show interstitial ad
     */
    public static LanguageSettingFragment newInstance(boolean fromSplash, boolean showInterstitialEntry) {
        // The flags are kept in plain fields and are not put into the fragment's arguments bundle.
        LanguageSettingFragment fragment = new LanguageSettingFragment();
        fragment.fromSplash = fromSplash;
        fragment.showInterstitial = showInterstitialEntry;
        return fragment;
    }

    /**
     * Acts only in the splash flow, after an ad click or from the third counted resume on
     * (resumeCount > 2). Remote mode 1 always applies the language; mode 2 applies it only when
     * offline; any other mode does nothing. Example: resumeCount 3, no click, mode 2, online gives
     * false, so checkPendingAd refreshes the ad instead. Returns true only when applyLanguage was
     * called.
     */
    private boolean tryShowExitAd() {
        if (fromSplash && (adClicked || resumeCount > 2)) {
            // Cleared before the mode check, so one click triggers at most one exit attempt
            // whatever the mode.
            adClicked = false;
            int reminderLimit = RemoteConfigManager.getInstance().getReminderLimit();
            if (reminderLimit == 1) {
                applyLanguage();
                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                return true;
            } else if (reminderLimit == 2 && !AdUtils.isOnline(getContext())) {
                applyLanguage();
                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                return true;
            }
        }
        return false;
    }

    /**
     * Show save dialog when the selection count or the resume count reaches the
     * remotely configured limit; don't show if it is already shown or ads are disabled.
     *
     * @return true if save dialog was shown, false otherwise
     */
    private boolean showSaveDialog(boolean selectAction) {
        try {
            // A limit of zero or less turns off that trigger.
            int rateLimit = RemoteConfigManager.getInstance().getRateLimit();
            int cacheSize = RemoteConfigManager.getInstance().getCacheSize();
            // Example: rateLimit 3 opens the dialog on the third tap; cacheSize 2 opens it on the
            // third counted resume. isAdded and isResumed make sure getString and the child
            // fragment manager are usable.
            if (!saveDialogShown && ((rateLimit > 0 && selectCount >= rateLimit)
                    || (cacheSize > 0 && resumeCount > cacheSize)) && !AdConfig.isAdsDisabled()
                    && isAdded() && isResumed()) {
                // Set before the dialog is built, so a tap or resume arriving meanwhile cannot
                // stack a second dialog.
                saveDialogShown = true;
                String modifyContent;
                LanguageAdapter currentAdapter = adapter;
                // Looks up the display name of the highlighted code; modifyContent stays null if
                // there is no adapter or no match.
                if (currentAdapter != null && languages != null) {
                    String selectedCode = currentAdapter.getSelectedCode();
                    modifyContent = null;
                    for (int i = 0; i < languages.size(); i++) {
                        LanguageItem lang = languages.get(i);
                        if (ObjectsCompat.equals(selectedCode, lang.getLanguage())) {
                            modifyContent = lang.getTvCountry();
                            break;
                        }
                    }
                } else {
                    modifyContent = null;
                }

                // With a name found, the name is the dialog body and save_language is the message.
                // Without one, save_language becomes the body and the message stays null.
                String message = null;
                if (!TextUtils.isEmpty(modifyContent)) {
                    message = getString(R.string.save_language);
                } else {
                    modifyContent = getString(R.string.save_language);
                }

                SaveEditingDialogFragment.show(
                        getChildFragmentManager(),
                        modifyContent,
                        message,
                        getString(R.string.action_save),
                        getString(R.string.cancel),
                        StringDecoder.decode("", ""),
                        new SaveEditingDialogFragment.SaveEditingCallback() {
                            @Override
                            public void onSave() {
                                // The event value gets a suffix that tells whether a tap or a
                                // resume opened the dialog; onDiscard logs the same way.
                                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "") + (selectAction
                                                ? StringDecoder.decode("", "")
                                                : StringDecoder.decode("", "")));
                                // Saves the highlighted code and leaves the screen through goBack.
                                applyLanguage();
                                saveDialogShown = false;
                            }

                            @Override
                            public void onDiscard() {
                                AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "") + (selectAction
                                                ? StringDecoder.decode("", "")
                                                : StringDecoder.decode("", "")));
                                saveDialogShown = false;
                            }
                        });
                return true;
            }
        } catch (Exception e) {
            // Any failure is reported to Crashlytics and the method returns false, so callers
            // treat it as "no dialog shown".
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Returns a fixed, ordered list of code/label pairs. Only the last entry's label comes from
     * resources, so the order here is the display order.
     */
    private ArrayList<LanguageItem> buildLanguageList() {
        String defText;
        try {
            // getString throws when the fragment is not attached; the label then falls back to
            // defaultLanguage.
            defText = getString(R.string.default_language);
        } catch (RuntimeException e) {
            e.printStackTrace();
            defText = defaultLanguage;
        }

        ArrayList<LanguageItem> languageList = new ArrayList<>();
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageList.add(new LanguageItem(defText, StringDecoder.decode("", "")));
        return languageList;
    }

    /**
     * Inner class so taps can update the fragment's selectCount and call showSaveDialog. It keeps
     * the highlighted code, which starts as savedLanguage.
     */
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private ArrayList<LanguageItem> items;

        private String selectedCode;

        public LanguageAdapter(ArrayList<LanguageItem> items, String selectedCode) {
            this.items = items;
            this.selectedCode = selectedCode;
        }

        /**
         * The whole list is redrawn because both the old and the new highlighted rows change. The
         * tap is then counted and may open the save dialog with selectAction true.
         */
        private void onItemSelected(int position, View view) {
            selectedCode = items.get(position).getLanguage();
            notifyDataSetChanged();
            selectCount++;
            showSaveDialog(true);
        }

        public String getSelectedCode() {
            return selectedCode;
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
            // Both branches set state and color, because recycled holders may still carry the
            // other row's look.
            if (selectedCode.equals(items.get(position).getLanguage())) {
                holder.itemBinding.getRoot().setSelected(true);
                holder.itemBinding.tvName.setTextColor(
                        LanguageSettingFragment.this.getContext().getResources().getColor(R.color.white));
            } else {
                holder.itemBinding.getRoot().setSelected(false);
                holder.itemBinding.tvName.setTextColor(
                        LanguageSettingFragment.this.getContext().getResources().getColor(R.color.text_color));
            }
            holder.itemBinding.tvName.setText(items.get(position).getTvCountry());
            // The listener is set again on every bind, so a recycled holder reports its current
            // position.
            holder.itemBinding.getRoot().setOnClickListener(v -> onItemSelected(position, v));
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            ItemLanguageBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_language, parent, false);
            return new LanguageViewHolder(itemBinding);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            ItemLanguageBinding itemBinding;

            public LanguageViewHolder(@NonNull ItemLanguageBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }

    /**
     * Created in initViews; it stays null until then, which is why showSaveDialog and
     * applyLanguage check it.
     */
    private LanguageAdapter adapter;

    /**
     * Case-insensitive linear search for savedLanguage, not for the current adapter selection. It
     * returns 0 (first row) for a null or empty list, for no match, or if the search throws.
     */
    private int findSelectedIndex() {
        if (languages == null || languages.isEmpty()) {
            return 0;
        }
        try {
            for (int i = 0; i < languages.size(); i++) {
                if (savedLanguage.equalsIgnoreCase(languages.get(i).getLanguage())) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Resolves the final code, stores it if it changed, logs, starts the next activity and pops
     * this fragment. It uses App.context() when the fragment is detached, for example from a
     * delayed callback. Exceptions are swallowed, so a failure leaves the screen in place.
     */
    private void applyLanguage() {
        try {
            Context context = getContext() != null ? getContext() : App.context();

            // Without an adapter the selection equals savedLanguage, so nothing is written or
            // logged.
            String selectedLanguage = savedLanguage;
            if (adapter != null) {
                selectedLanguage = adapter.getSelectedCode();
                // Choosing the default entry stores an empty code instead of the default entry's
                // code.
                if (ObjectsCompat.equals(selectedLanguage, defaultLanguage)) {
                    selectedLanguage = "";
                }
            }

            if (!ObjectsCompat.equals(savedLanguage, selectedLanguage)) {
                HealthPrefs.LanguagePrefs.setLanguage(context, selectedLanguage);
            }

            // The splash flow goes to a claim screen picked by claimVersion; otherwise
            // MainActivity starts. Both paths log a change as old code, separator, new code, keyed
            // by device id.
            if (fromSplash) {
                if (!ObjectsCompat.equals(savedLanguage, selectedLanguage)) {
                    String deviceId = DeviceIdUtils.getDeviceId(context);
                    AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), deviceId,
                            savedLanguage + StringDecoder.decode("", "") + selectedLanguage);
                }

                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));

                if (claimVersion == 2) {
                    HealthClaimV2Activity.startLocked(context);
                } else {
                    HealthClaimActivity.startLocked(context);
                }
            } else {
                if (!ObjectsCompat.equals(savedLanguage, selectedLanguage)) {
                    String deviceId = DeviceIdUtils.getDeviceId(context);
                    AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), deviceId,
                            savedLanguage + StringDecoder.decode("", "") + selectedLanguage);
                }
                // Start MainActivity
                MainActivity.start(context);
            }
            // Runs after the next activity is started, so this fragment is removed on either path.
            goBack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initNativeAd() {
        // The entrance tag set on the native view differs between the splash flow and the settings
        // flow.
        binding.nativeView.setShowEntrance(fromSplash ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        NativeViewMulti.NativeViewCallback callback = new NativeViewMulti.NativeViewCallback() {

            // Pads the list so its last rows can scroll above the ad. The media height is
            // max(width - 114dp, 232dp) / 1.91, plus 160dp. Example at 3 px per dp with a 1080 px
            // screen: max(738, 696) / 1.91 ≈ 386, plus 480, gives 866 px. It then scrolls back to
            // the saved row, since the padding moves the list.
            private void applyBottomPadding() {
                if (binding == null || getContext() == null) {
                    return;
                }
                try {
                    // Leave room below the list for the native ad (1.91:1 media plus its extras)
                    int paddingBottom = (int) (Math.max(SystemUtils.getScreenWidth(getContext())
                            - SystemUtils.dpToPx(getContext(), 114.0F),
                            SystemUtils.dpToPx(getContext(), 232.0F)) / 1.91F
                            + SystemUtils.dpToPx(getContext(), 160.0F));
                    binding.recyclerView.setPadding(0, 0, 0, paddingBottom);
                    int scrollTo = findSelectedIndex();
                    binding.recyclerView.scrollToPosition(scrollTo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                // When ads are disabled the container stays in its layout state and no padding is
                // applied.
                if (AdConfig.isAdsDisabled()) {
                    return;
                }
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted so the padding is computed after the container's visibility change is
                // processed.
                binding.adContainer.post(() -> applyBottomPadding());
                if (fromSplash) {
                    adLoadTime = System.currentTimeMillis();
                    logAdShowTime();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (fromSplash) {
                    AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                    // Lets the next onResume, through checkPendingAd and tryShowExitAd, act on the
                    // click.
                    adClicked = true;
                    logAdLoadTime();
                }

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (fromSplash) {
                    AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                }
            }
        };
        binding.nativeView.setCallback(callback);
    }

    /**
     * Must run after buildLanguageList. It starts from the stored code; if none is stored it uses
     * defaultLanguage. In the splash flow it then tries the device locale instead.
     */
    private void initViews() {
        savedLanguage = HealthPrefs.LanguagePrefs.getLanguage(getContext());
        if (TextUtils.isEmpty(savedLanguage)) {
            savedLanguage = defaultLanguage;
            if (fromSplash) {
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                // One locale language is split into two list codes by country: three countries map
                // to one code and every other country to the other.
                if (StringDecoder.decode("", "").equalsIgnoreCase(language)) {
                    String country = locale.getCountry();
                    if (StringDecoder.decode("", "").equalsIgnoreCase(country) ||
                            StringDecoder.decode("", "").equalsIgnoreCase(country)
                            || StringDecoder.decode("", "").equalsIgnoreCase(country)) {
                        language = StringDecoder.decode("", "");
                    } else {
                        language = StringDecoder.decode("", "");
                    }
                }
                // One more locale language is mapped to a different list code.
                if (StringDecoder.decode("", "").equalsIgnoreCase(language)) {
                    language = StringDecoder.decode("", "");
                }

                // The locale-derived code must match a list code exactly, including case;
                // otherwise the default stays.
                boolean found = false;
                for (LanguageItem languageItem : languages) {
                    if (language.equals(languageItem.getLanguage())) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    savedLanguage = language;
                }
            }
        }
        // The back button is hidden in the splash flow, so that flow leaves only through
        // applyLanguage.
        binding.ivBack.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.ivBack.setOnClickListener(v -> onCloseClick(v));
        try {
            binding.ivBack.setImageResource(R.drawable.ic_back);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new LanguageAdapter(languages, savedLanguage);
        binding.recyclerView.setAdapter(adapter);

        binding.btnConfirm.setOnClickListener(v -> onConfirmClick(v));

        // Initial scroll to the saved row; applyBottomPadding repeats it once the ad has loaded.
        binding.recyclerView.scrollToPosition(findSelectedIndex());

        if (fromSplash) {
            pageStartTime = System.currentTimeMillis();
        }
    }

    private void onCloseClick(View v) {
        goBack();
    }

    /**
     * Registered only in the splash flow, in onViewCreated. It removes itself when the
     * interstitial is dismissed; onDestroyView removes it again for the case where no dismissal
     * came.
     */
    AdListener adListener = new InterstitialAdListener() {

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            if (fromSplash) {
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
                InterstitialAdManager2.getInstance().removeListener(adListener);
            }
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            if (fromSplash) {
                AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));

            }
        }

    };

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.nativeView.setCallback(null);
        }
        if (fromSplash) {
            InterstitialAdManager2.getInstance().removeListener(adListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Every resume counts, the first one included; the onViewCreated offset keeps an
            // interstitial shown at open from adding an extra count.
            resumeCount++;
            if (binding != null && !HealthPrefs.isVipActive(getContext())) {
                // The 300 ms delay runs checkPendingAd after the resume has settled; VIP users
                // skip it entirely.
                HandlerUtils.postDelayed(() -> checkPendingAd(), 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built first because initViews and findSelectedIndex read the list.
        languages = buildLanguageList();
        if (fromSplash) {
            AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
            // Splash order: reset ad state, listen for interstitial events, maybe show an
            // interstitial, preload ads, read claimVersion, then preload native slots.
            AdDisplayUtils.resetAdState();
            InterstitialAdManager2.getInstance().addListener(adListener);
            if (showInterstitial) {
                if (AdDisplayUtils.showAdIfReady(getActivity(), StringDecoder.decode("", ""))) {
                    resumeCount--;
                }
            }
            AdManager.getInstance().preloadAds(getActivity());
            // Read here so applyLanguage later knows which claim screen to start.
            claimVersion = RemoteConfigManager.getInstance().getMaxRetries();
            if (claimVersion == 2) {
                AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_disclaim),
                        StringDecoder.decode("", ""), false);
                AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_disclaim),
                        StringDecoder.decode("", ""), false);
            }
            // Loads two more native slots 1.5 s later; the guard skips it if the view or fragment
            // is gone by then.
            HandlerUtils.postDelayed(() -> {
                if (binding == null || !isAdded()) {
                    return;
                }
                AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_high_wall),
                        StringDecoder.decode("", ""), false);
                AdManager.getInstance().loadNativeAd(getString(R.string.slot_native_wall),
                        StringDecoder.decode("", ""), false);
            }, 1500);
        } else {
            if (showInterstitial) {
                // Settings flow: shows an interstitial or preloads one; when one is shown, a
                // resume is discounted as in the splash flow.
                if (AdDisplayUtils.showAdOrPreload(getActivity(), StringDecoder.decode("", ""))) {
                    resumeCount--;
                }
            }
        }
        // Views are wired after the ad setup; initNativeAd needs binding and the fromSplash flag
        // only.
        initViews();
        initNativeAd();
    }
}
