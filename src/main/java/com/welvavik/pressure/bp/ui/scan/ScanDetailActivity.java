/*
 * Shows a scanned food product that arrives as a parcelable in the launch intent, in a mode chosen
 * by the launcher: start() shows a delete button, and startFromHistory() shows a done button
 * instead. onCreate closes at once if no product arrived. Otherwise it bumps a stored count that
 * decides whether to offer the rating dialog, requests an ad and fills the screen. populateUi maps
 * product fields onto rows and hides each row whose source is empty. NutritionUtils supplies the
 * energy value and a colour-and-label pair for each nutrient. Deleting asks for confirmation,
 * removes the stored record by id on a background thread and closes the screen without waiting.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class ScanDetailActivity extends BaseActivity {
    public static final String FOOD_EXTRA = StringDecoder.decode("", "");
    public static final String SAVE_MODE_EXTRA = StringDecoder.decode("", "");
    private ActivityScanResultBinding binding;
    private FoodBean food;
    /**
     * True only when the intent carries SAVE_MODE_EXTRA as true, which startFromHistory sets.
     */
    private boolean fromHistory = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);
        try {
            // The mode defaults to false, so an intent without it gets the delete button.
            fromHistory = getIntent().getBooleanExtra(SAVE_MODE_EXTRA, false);
            food = getIntent().getParcelableExtra(FOOD_EXTRA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Nothing can render without a product, so the screen closes before the count is bumped or
        // an ad is requested.
        if (food == null) {
            finish();
            return;
        }
        // The count is read after the increment, so this visit is included in the checks below.
        HealthPrefs.incrementMeasureCount(this);
        int totalCount = HealthPrefs.getMeasureCount(this);

        // There are two triggers for the rating dialog. The first is the tertiary prompt never
        // shown and at least two visits. The second is neither primary nor secondary shown and the
        // count a multiple of 10. Example: count 3 with tertiary shown gives false for both, while
        // count 10 with primary and secondary unshown gives true.
        boolean noSystemRateShow = !HealthPrefs.ChancePrefs.isTertiaryShown(this) && totalCount >= 2;
        boolean noRateDialogShow = !HealthPrefs.ChancePrefs.isPrimaryShown(this) && !HealthPrefs.ChancePrefs.isSecondaryShown(this) && totalCount % 10 == 0;
        if (noSystemRateShow || noRateDialogShow) {
            FiveRateTipDialogFragment.show(getSupportFragmentManager());
        }
        AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
        populateUi();
    }

    private void populateUi() {
        binding.nativeView.setPredicate(() -> isLifecycleResumed());
        binding.btnBack.setOnClickListener((v) -> onBackButtonClicked(v));

        // The two buttons are exclusive: from history only Done shows, otherwise only Delete.
        binding.btnDone.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener((v) -> onCloseButtonClicked(v));
        binding.btnDelete.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener((v) -> showDeleteDialog(v));
        // One try wraps every row, so an exception such as a null nutriments object skips all
        // later rows and leaves them at layout defaults.
        try {
            // The image loads only when the images, the front image and its display URL are all
            // present. Otherwise the view is removed from the layout.
            if (food.getImages() != null && food.getImages().getFront() != null
                    && !TextUtils.isEmpty(food.getImages().getFront().getDisplayUrl())) {
                Glide.with(binding.ivFoodImg).load(food.getImages().getFront().getDisplayUrl()).into(binding.ivFoodImg);
            } else {
                binding.ivFoodImg.setVisibility(View.GONE);
            }

            // NutritionUtils returns a raw Pair of value and unit. The value is formatted with the
            // default locale, and the unit is cast to text.
            Pair energyInfo = NutritionUtils.getEnergyWithUnit(food);
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), energyInfo.first));
            binding.tvEnergyUnit.setText((CharSequence) energyInfo.second);
            StringBuilder foodInfo = new StringBuilder();
            // The title falls back to the record id when there is no product name. Brand and
            // quantity are each appended after a separator, and only when present.
            if (!TextUtils.isEmpty(food.getProductName())) {
                foodInfo.append(food.getProductName());
            } else {
                foodInfo.append(food.get_id());
            }

            if (!TextUtils.isEmpty(food.getBrands())) {
                foodInfo.append(StringDecoder.decode("", ""));
                foodInfo.append(food.getBrands());
            }

            if (!TextUtils.isEmpty(food.getQuantity())) {
                foodInfo.append(StringDecoder.decode("", ""));
                foodInfo.append(food.getQuantity());
            }
            binding.tvFoodTitle.setText(foodInfo);

            // The grade is upper-cased for display and also picks the colour resource and quality
            // label. Without score data, a placeholder, a light colour and the unknown label are
            // shown.
            if (food.getNutriScoreData() != null) {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), food.getNutriScoreData().getGrade().toUpperCase()));
                Pair info = NutritionUtils.getNutritionalQualityDisplay(this, food.getNutriScoreData().getGrade());
                binding.tvNutriScore.setTextColor(getResources().getColor((Integer) info.first));
                binding.tvNutriLevel.setText((CharSequence) info.second);
            } else {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriLevel.setText(R.string.nutritional_quality_unknown);
            }

            // Each nutrient level uses the per-100 g value. The helper returns a colour resource
            // id in first and the label in second.
            Pair fat = NutritionUtils.getFatLevelDisplay(this, food.getNutriments().getFat100g());
            binding.ivFatLevel.setCardBackgroundColor(getResources().getColor((Integer) fat.first));
            binding.tvFat.setText((CharSequence) fat.second);

            Pair saturatedFat = NutritionUtils.getSaturatedFatLevelDisplay(this, food.getNutriments().getSaturatedFat100g());
            binding.ivSaturatedFatLevel.setCardBackgroundColor(getResources().getColor((Integer) saturatedFat.first));
            binding.tvSaturatedFat.setText((CharSequence) saturatedFat.second);

            Pair sugar = NutritionUtils.getSugarLevelDisplay(this, food.getNutriments().getSugars100g());
            binding.ivSugarsLevel.setCardBackgroundColor(getResources().getColor((Integer) sugar.first));
            binding.tvSugars.setText((CharSequence) sugar.second);

            Pair salt = NutritionUtils.getSaltLevelDisplay(this, food.getNutriments().getSalt100g());
            binding.ivSaltLevel.setCardBackgroundColor(getResources().getColor((Integer) salt.first));
            binding.tvSalt.setText((CharSequence) salt.second);


            if (!TextUtils.isEmpty(food.getCode())) {
                binding.tvBarcode.setText(food.getCode());
            } else {
                binding.lyBarcode.setVisibility(View.GONE);
            }

            // The common-name row reuses the product name.
            if (!TextUtils.isEmpty(food.getProductName())) {
                binding.tvCommonName.setText(food.getProductName());
            } else {
                binding.lyCommonName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getQuantity())) {
                binding.tvQuantity.setText(food.getQuantity());
            } else {
                binding.lyQuantity.setVisibility(View.GONE);
            }

            StringBuilder packaging = new StringBuilder();
            // Only the first packaging entry is shown: its material, then its shape, each with a
            // fixed substring removed.
            if (food.getPackagings() != null && !food.getPackagings().isEmpty()) {
                FoodBean.PackageBean packageInfo = food.getPackagings().get(0);

                String material = packageInfo.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    material = material.replace(StringDecoder.decode("", ""), "");
                    packaging.append(material);
                }

                String shape = packageInfo.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    // The separator is added only after material text, so a shape on its own has
                    // none.
                    if (packaging.length() > 0) {
                        packaging.append(StringDecoder.decode("", ""));
                    }

                    shape = shape.replace(StringDecoder.decode("", ""), "");
                    packaging.append(shape);
                }

                binding.tvPackaging.setText(packaging.toString());
            } else {
                binding.lyPackaging.setVisibility(View.GONE);
            }

            // Brands, categories and countries each have a fixed substring removed before display.
            if (!TextUtils.isEmpty(food.getBrands())) {
                String brands = food.getBrands();
                brands = brands.replace(StringDecoder.decode("", ""), "");
                binding.tvBrands.setText(brands);
            } else {
                binding.lyBrands.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getCategories())) {
                String categories = food.getCategories();
                categories = categories.replace(StringDecoder.decode("", ""), "");
                binding.tvCategories.setText(categories);
            } else {
                binding.lyCategories.setVisibility(View.GONE);
            }

            // The stores row is hidden whatever the data holds.
            binding.lyStores.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(food.getCountries())) {
                String countries = food.getCountries();
                countries = countries.replace(StringDecoder.decode("", ""), "");
                binding.tvCountries.setText(countries);
            } else {
                binding.lyCountries.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getIngredientsText())) {
                binding.tvIngredients.setText(food.getIngredientsText());
            } else {
                // The ingredients title is hidden together with the text, so no empty heading
                // remains.
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackButtonClicked(View view) {
        finish();
    }

    private void onCloseButtonClicked(View view) {
        finish();
    }

    private void showDeleteDialog(View view) {
        // The dialog reports the user's choice to onDeleteConfirmed as an int.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                        (result) -> onDeleteConfirmed(result))
                .show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int result) {
        // Only result 1 deletes. The screen closes right away while the delete runs on a
        // background thread.
        if (result == 1) {
            HandlerUtils.runInBackground(() -> deleteRecord());
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // Deletes by the product's _id. Any failure is only printed, and the screen is already
            // closing.
            ScanHistoryRepository.getInstance().getQrDao().deleteById(food.get_id());
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both launchers set the mode explicitly; start passes false, so Delete shows.
     */
    public static void start(Context context, FoodBean recordModel) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(FOOD_EXTRA, recordModel);
        intent.putExtra(SAVE_MODE_EXTRA, false);
        context.startActivity(intent);
    }

    public static void startFromHistory(Context context, FoodBean recordModel) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(FOOD_EXTRA, recordModel);
        intent.putExtra(SAVE_MODE_EXTRA, true);
        context.startActivity(intent);
    }

    private void refreshAd() {
        if (binding == null) return;
        binding.nativeView.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // VIP users get no native refresh. Everyone else gets one 300 ms after each resume.
            if(binding != null && !HealthPrefs.isVipActive(this)) {
                HandlerUtils.postDelayed(() -> {
                    refreshAd();
                }, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
