/*
 * Binds the dialog_scan_result layout, a LinearLayout root whose children show product details and
 * nutrient levels. The views are cards for fat, salt, saturated fat and sugars, a close ImageView,
 * eight LinearLayout sections and eighteen CustomTextViews. Both inflate overloads produce the
 * view tree and pass it to bind. bind resolves all 31 children by id in a fixed order, and any
 * single missing one aborts the whole binding with a NullPointerException naming that id. A
 * returned instance therefore always holds a non-null reference for every field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class DialogScanResultBinding implements ViewBinding {
  /**
   * The same view object that getRoot returns, stored as a LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four nutrient CardViews are looked up first in bind, so a layout missing several views
   * reports a missing card before anything else.
   */
  @NonNull
  public final CardView cardFat;

  @NonNull
  public final CardView cardSalt;

  @NonNull
  public final CardView cardSaturatedFat;

  @NonNull
  public final CardView cardSugars;

  /**
   * The close button is the only ImageView in this binding, and bind looks it up right after the
   * cards.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The eight LinearLayout sections, from layoutBarcode to layoutQuantity, are resolved after the
   * close button and before any text view.
   */
  @NonNull
  public final LinearLayout layoutBarcode;

  @NonNull
  public final LinearLayout layoutBrands;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final LinearLayout layoutCountries;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutPackaging;

  @NonNull
  public final LinearLayout layoutProductName;

  @NonNull
  public final LinearLayout layoutQuantity;

  /**
   * The CustomTextView fields are resolved last, in the alphabetical order of their ids, starting
   * with tv_barcode and ending with tv_sugars_level.
   */
  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvBrands;

  @NonNull
  public final CustomTextView tvCategories;

  @NonNull
  public final CustomTextView tvCountries;

  @NonNull
  public final CustomTextView tvEnergy;

  @NonNull
  public final CustomTextView tvEnergyDesc;

  @NonNull
  public final CustomTextView tvFatLevel;

  @NonNull
  public final CustomTextView tvIngredients;

  @NonNull
  public final CustomTextView tvIngredientsTitle;

  @NonNull
  public final CustomTextView tvNutriScore;

  @NonNull
  public final CustomTextView tvNutriScoreDesc;

  @NonNull
  public final CustomTextView tvPackaging;

  @NonNull
  public final CustomTextView tvProductInfo;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvQuantity;

  @NonNull
  public final CustomTextView tvSaltLevel;

  @NonNull
  public final CustomTextView tvSaturatedFatLevel;

  @NonNull
  public final CustomTextView tvSugarsLevel;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed a null check. The parameter order matches the order of lookups in bind, and a
   * change to either must be mirrored in the other.
   */
  private DialogScanResultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardFat,
      @NonNull CardView cardSalt, @NonNull CardView cardSaturatedFat, @NonNull CardView cardSugars,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutBarcode,
      @NonNull LinearLayout layoutBrands, @NonNull LinearLayout layoutCategories,
      @NonNull LinearLayout layoutCountries, @NonNull LinearLayout layoutExtra,
      @NonNull LinearLayout layoutPackaging, @NonNull LinearLayout layoutProductName,
      @NonNull LinearLayout layoutQuantity, @NonNull CustomTextView tvBarcode,
      @NonNull CustomTextView tvBrands, @NonNull CustomTextView tvCategories,
      @NonNull CustomTextView tvCountries, @NonNull CustomTextView tvEnergy,
      @NonNull CustomTextView tvEnergyDesc, @NonNull CustomTextView tvFatLevel,
      @NonNull CustomTextView tvIngredients, @NonNull CustomTextView tvIngredientsTitle,
      @NonNull CustomTextView tvNutriScore, @NonNull CustomTextView tvNutriScoreDesc,
      @NonNull CustomTextView tvPackaging, @NonNull CustomTextView tvProductInfo,
      @NonNull CustomTextView tvProductName, @NonNull CustomTextView tvQuantity,
      @NonNull CustomTextView tvSaltLevel, @NonNull CustomTextView tvSaturatedFatLevel,
      @NonNull CustomTextView tvSugarsLevel) {
    this.rootView = rootView;
    this.cardFat = cardFat;
    this.cardSalt = cardSalt;
    this.cardSaturatedFat = cardSaturatedFat;
    this.cardSugars = cardSugars;
    this.ivClose = ivClose;
    this.layoutBarcode = layoutBarcode;
    this.layoutBrands = layoutBrands;
    this.layoutCategories = layoutCategories;
    this.layoutCountries = layoutCountries;
    this.layoutExtra = layoutExtra;
    this.layoutPackaging = layoutPackaging;
    this.layoutProductName = layoutProductName;
    this.layoutQuantity = layoutQuantity;
    this.tvBarcode = tvBarcode;
    this.tvBrands = tvBrands;
    this.tvCategories = tvCategories;
    this.tvCountries = tvCountries;
    this.tvEnergy = tvEnergy;
    this.tvEnergyDesc = tvEnergyDesc;
    this.tvFatLevel = tvFatLevel;
    this.tvIngredients = tvIngredients;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.tvNutriScore = tvNutriScore;
    this.tvNutriScoreDesc = tvNutriScoreDesc;
    this.tvPackaging = tvPackaging;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSaltLevel = tvSaltLevel;
    this.tvSaturatedFatLevel = tvSaturatedFatLevel;
    this.tvSugarsLevel = tvSugarsLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; getRoot() of the result still has to be attached by the caller, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added to the parent only afterwards, so
    // the returned root is the inflated LinearLayout itself. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every id check, so inflate fails in the same way as a direct bind call when
    // the layout lacks any expected view.
    return bind(root);
  }

  @NonNull
  public static DialogScanResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id first and breaks out of this block on null, which skips the
    // constructor call. After a break, id therefore holds exactly the id of the first view that
    // was not found.
    missingId: {
      id = R.id.card_fat;
      CardView cardFat = ViewBindings.findChildViewById(rootView, id);
      if (cardFat == null) {
        break missingId;
      }

      id = R.id.card_salt;
      CardView cardSalt = ViewBindings.findChildViewById(rootView, id);
      if (cardSalt == null) {
        break missingId;
      }

      id = R.id.card_saturated_fat;
      CardView cardSaturatedFat = ViewBindings.findChildViewById(rootView, id);
      if (cardSaturatedFat == null) {
        break missingId;
      }

      id = R.id.card_sugars;
      CardView cardSugars = ViewBindings.findChildViewById(rootView, id);
      if (cardSugars == null) {
        break missingId;
      }

      // Once the four cards are found, the close button is next. A missing iv_close is reported
      // even if later sections are also absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The section layouts are checked from layout_barcode through layout_quantity. For example,
      // a layout missing only layout_extra passes the first four section lookups and breaks here
      // with id set to R.id.layout_extra.
      id = R.id.layout_barcode;
      LinearLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      id = R.id.layout_brands;
      LinearLayout layoutBrands = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrands == null) {
        break missingId;
      }

      id = R.id.layout_categories;
      LinearLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      id = R.id.layout_countries;
      LinearLayout layoutCountries = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountries == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.layout_packaging;
      LinearLayout layoutPackaging = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackaging == null) {
        break missingId;
      }

      id = R.id.layout_product_name;
      LinearLayout layoutProductName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductName == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      // Text view lookups begin here and run to tv_sugars_level. Each is typed as CustomTextView,
      // so the type in the layout file and these declared types have to agree.
      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_brands;
      CustomTextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      CustomTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_countries;
      CustomTextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      CustomTextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_energy_desc;
      CustomTextView tvEnergyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyDesc == null) {
        break missingId;
      }

      id = R.id.tv_fat_level;
      CustomTextView tvFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFatLevel == null) {
        break missingId;
      }

      id = R.id.tv_ingredients;
      CustomTextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_title;
      CustomTextView tvIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTitle == null) {
        break missingId;
      }

      // The nutrition score and its description are looked up back to back. A layout lacking both
      // reports only tv_nutri_score, because the search stops at the first miss.
      id = R.id.tv_nutri_score;
      CustomTextView tvNutriScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNutriScore == null) {
        break missingId;
      }

      id = R.id.tv_nutri_score_desc;
      CustomTextView tvNutriScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNutriScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_packaging;
      CustomTextView tvPackaging = ViewBindings.findChildViewById(rootView, id);
      if (tvPackaging == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      CustomTextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      CustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      CustomTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The three remaining level views, for salt, saturated fat and sugars, finish the lookup
      // sequence. Reaching the end means all 31 children exist.
      id = R.id.tv_salt_level;
      CustomTextView tvSaltLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaltLevel == null) {
        break missingId;
      }

      id = R.id.tv_saturated_fat_level;
      CustomTextView tvSaturatedFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturatedFatLevel == null) {
        break missingId;
      }

      id = R.id.tv_sugars_level;
      CustomTextView tvSugarsLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarsLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though every
      // child was found.
      return new DialogScanResultBinding((LinearLayout) rootView, cardFat, cardSalt,
          cardSaturatedFat, cardSugars, ivClose, layoutBarcode, layoutBrands, layoutCategories,
          layoutCountries, layoutExtra, layoutPackaging, layoutProductName, layoutQuantity,
          tvBarcode, tvBrands, tvCategories, tvCountries, tvEnergy, tvEnergyDesc, tvFatLevel,
          tvIngredients, tvIngredientsTitle, tvNutriScore, tvNutriScoreDesc, tvPackaging,
          tvProductInfo, tvProductName, tvQuantity, tvSaltLevel, tvSaturatedFatLevel,
          tvSugarsLevel);
    }
    // getResourceName turns the failed id into its full package:type/name form. In the
    // layout_extra example the message ends with id/layout_extra, which tells a maintainer which
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
