/*
 * Shows a bottom sheet summarising one scanned food product: its energy, a combined name, brand
 * and quantity line, a nutrition grade, four per-100g level cards (fat, saturated fat, sugars,
 * salt) and a set of detail rows. The static show method creates the fragment, stores the FoodBean
 * and dismiss listener directly in fields, and attaches it. onCreateView then inflates the binding
 * and calls bindData, which reads those fields. Detail rows whose source value is empty are hidden
 * rather than left blank, and onDismiss forwards every dismissal to the listener.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.databinding.DialogScanResultBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class ScanResultDialog extends BaseBottomSheetDialogFragment {
    /**
     * Called from onDismiss after the sheet closes, whatever closed it.
     */
    public interface DismissListener {
        void onDismiss();
    }
    /**
     * Set only by show and not saved in the fragment's arguments, so it is null in an instance the
     * system recreates with the no-argument constructor.
     */
    private FoodBean foodBean;
    private DismissListener callback;
    /**
     * Created in onCreateView just before bindData runs; bindData depends on it being non-null.
     */
    private DialogScanResultBinding binding;
    /**
     * Fills every view from foodBean in one pass. The whole body sits in one try block, so any
     * exception, such as a null foodBean or null nutriments, stops binding at that point and
     * leaves the remaining views as the layout defines them.
     */
    private void bindData() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        try{
            //能量
            Pair energyPair = NutritionUtils.getEnergyWithUnit(foodBean);
            binding.tvEnergy.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), energyPair.first));
            binding.tvEnergyDesc.setText((CharSequence) energyPair.second);
            //产品名称、品牌与数量
            StringBuilder productQuantity = new StringBuilder();
            // Falls back to the id so the heading still names the product when the name is
            // missing; brand and quantity are appended only when present, each after its own
            // separator.
            if (!TextUtils.isEmpty(foodBean.getProductName())) {
                productQuantity.append(foodBean.getProductName());
            } else {
                productQuantity.append(foodBean.get_id());
            }
            if (!TextUtils.isEmpty(foodBean.getBrands())) {
                productQuantity.append(KeyStrings.decode("", ""));
                productQuantity.append(foodBean.getBrands());
            }
            if (!TextUtils.isEmpty(foodBean.getQuantity())) {
                productQuantity.append(KeyStrings.decode("", ""));
                productQuantity.append(foodBean.getQuantity());
            }
            binding.tvProductInfo.setText(productQuantity);
            //营养评分
            if(foodBean.getNutriScoreData() != null){
                // The grade is upper-cased for display, and the same grade selects a colour
                // resource id (first) and a description text (second) from NutritionUtils.
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), foodBean.getNutriScoreData().getGrade().toUpperCase()));
                Pair nutritionalQualityDisplay = NutritionUtils.getNutritionalQualityDisplay(getContext(),foodBean.getNutriScoreData().getGrade());
                binding.tvNutriScore.setTextColor(getResources().getColor((Integer) nutritionalQualityDisplay.first));
                binding.tvNutriScoreDesc.setText((CharSequence) nutritionalQualityDisplay.second);
            }else{
                // Without nutriscore data the same format is filled with a second decoded string,
                // greyed with text_light_color, and described as unknown.
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), KeyStrings.decode("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriScoreDesc.setText(R.string.nutritional_quality_unknown);
            }
            //脂肪
            Pair fatLevel = NutritionUtils.getFatLevelDisplay(getContext(),foodBean.getNutriments().getFat100g());
            binding.cardFat.setCardBackgroundColor(getResources().getColor((Integer) fatLevel.first));
            binding.tvFatLevel.setText((CharSequence) fatLevel.second);
            //饱和脂肪
            Pair saturatedFatLevel = NutritionUtils.getSaturatedFatLevelDisplay(getContext(),foodBean.getNutriments().getSaturatedFat100g());
            binding.cardSaturatedFat.setCardBackgroundColor(getResources().getColor((Integer) saturatedFatLevel.first));
            binding.tvSaturatedFatLevel.setText((CharSequence) saturatedFatLevel.second);
           //糖
            Pair sugarLevel = NutritionUtils.getSugarLevelDisplay(getContext(),foodBean.getNutriments().getSugars100g());
            binding.cardSugars.setCardBackgroundColor(getResources().getColor((Integer) sugarLevel.first));
            binding.tvSugarsLevel.setText((CharSequence) sugarLevel.second);
            //盐
            Pair saltLevel = NutritionUtils.getSaltLevelDisplay(getContext(),foodBean.getNutriments().getSalt100g());
            binding.cardSalt.setCardBackgroundColor(getResources().getColor((Integer) saltLevel.first));
            binding.tvSaltLevel.setText((CharSequence) saltLevel.second);
            //条形码
            if (!TextUtils.isEmpty(foodBean.getCode())) {
                binding.tvBarcode.setText(foodBean.getCode());
            } else {
                binding.layoutBarcode.setVisibility(View.GONE);
            }

            //产品名称
            if (!TextUtils.isEmpty(foodBean.getProductName())) {
                binding.tvProductName.setText(foodBean.getProductName());
            } else {
                binding.layoutProductName.setVisibility(View.GONE);
            }

            //产品数量
            if (!TextUtils.isEmpty(foodBean.getQuantity())) {
                binding.tvQuantity.setText(foodBean.getQuantity());
            } else {
                binding.layoutQuantity.setVisibility(View.GONE);
            }
            //包装信息
            if(foodBean.getPackagings() != null && !foodBean.getPackagings().isEmpty()){
                StringBuilder packaging = new StringBuilder();
                FoodBean.PackageBean packageFirst = foodBean.getPackagings().get(0);
                String material = packageFirst.getMaterial();
                if(!TextUtils.isEmpty(material)){
                    packaging.append(material.replace(KeyStrings.decode("", ""),""));
                }
                String shape = packageFirst.getShape();
                if(!TextUtils.isEmpty(shape)){
                    if(packaging.length() > 0){
                        packaging.append(KeyStrings.decode("", ""));
                    }
                    packaging.append(shape.replace(KeyStrings.decode("", ""),""));
                }
                binding.tvPackaging.setText(packaging.toString());
            }else{
                binding.layoutPackaging.setVisibility(View.GONE);
            }

            //品牌
            if (!TextUtils.isEmpty(foodBean.getBrands())) {
                // Brands, categories and countries each have every occurrence of a decoded
                // substring removed before display.
                binding.tvBrands.setText(foodBean.getBrands().replace(KeyStrings.decode("", ""),""));
            } else {
                binding.layoutBrands.setVisibility(View.GONE);
            }

            //类别
            if (!TextUtils.isEmpty(foodBean.getCategories())) {
                binding.tvCategories.setText(foodBean.getCategories().replace(KeyStrings.decode("", ""),""));
            } else {
                binding.layoutCategories.setVisibility(View.GONE);
            }

            // The extra section is hidden unconditionally in this dialog.
            binding.layoutExtra.setVisibility(View.GONE);

            //国家
            if (!TextUtils.isEmpty(foodBean.getCountries())) {
                binding.tvCountries.setText(foodBean.getCountries().replace(KeyStrings.decode("", ""),""));
            } else {
                binding.layoutCountries.setVisibility(View.GONE);
            }

            //配料
            if (!TextUtils.isEmpty(foodBean.getIngredientsText())) {
                binding.tvIngredients.setText(foodBean.getIngredientsText());
            } else {
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * dismissAllowingStateLoss avoids an exception if the click arrives after the host has saved
     * its state; onDismiss still runs the listener.
     */
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }
    /**
     * Sets the fields and style before show attaches the fragment, so they are in place when
     * onCreateView calls bindData. Any failure while showing is only printed.
     */
    public static void show(@NonNull FragmentManager supportFragmentManager, FoodBean model,ScanResultDialog.DismissListener listener){
        ScanResultDialog t = new ScanResultDialog();
        try{
            t.foodBean = model;
            t.callback = listener;
            t.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            t.show(supportFragmentManager, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A restored instance has lost foodBean and callback because they live only in fields, so
        // it closes itself. Binding still runs, and its try block absorbs the resulting null
        // access.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        binding = DialogScanResultBinding.inflate(inflater,container,false);
        bindData();
        return binding.getRoot();
    }

    /**
     * The listener runs after the superclass handling, for the close button and any other
     * dismissal alike.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(callback != null){
            callback.onDismiss();
        }
    }
}
