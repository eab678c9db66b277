/*
 * Holds the app's health articles as four fixed static lists of InfoCateModel, one per category,
 * and hands them out. Each public getter copies a list, so a caller may add or remove entries
 * without touching the static lists, but the models inside are the same shared objects. getAll
 * joins the categories in the order categories() gives, getById searches that joined list, and
 * getRecommendations picks one article per category by level. Several other public methods are
 * aliases of these.
 */
package com.welvavik.pressure.bp.ui.info;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The health articles, in four categories: blood pressure (ids 1001...), blood sugar (2001...), body weight (3001...)
 * and healthy diet (4001...). The result and tracker screens recommend one article of each category.
 */
public class InfoCategories {

    /**
     * Ids run 1001 to 1005 in list order. getRecommendations indexes this list by position, not by
     * id, so reordering entries changes which article a level gets.
     */
    private static final ArrayList<InfoCateModel> BLOOD_PRESSURE = list(
            new InfoCateModel(1001, R.string.info_title_bp_1, R.mipmap.img_knowcover_bp, R.array.info_sub_titles_bp_1, R.array.info_sub_descs_bp_1),
            new InfoCateModel(1002, R.string.info_title_bp_2, R.mipmap.img_knowcover_bp, R.array.info_sub_titles_bp_2, R.array.info_sub_descs_bp_2),
            new InfoCateModel(1003, R.string.info_title_bp_3, R.mipmap.img_knowcover_bp, R.array.info_sub_titles_bp_3, R.array.info_sub_descs_bp_3),
            new InfoCateModel(1004, R.string.info_title_bp_4, R.mipmap.img_knowcover_bp, R.array.info_sub_titles_bp_4, R.array.info_sub_descs_bp_4),
            new InfoCateModel(1005, R.string.info_title_bp_5, R.mipmap.img_knowcover_bp, R.array.info_sub_titles_bp_5, R.array.info_sub_descs_bp_5));

    private static final ArrayList<InfoCateModel> BLOOD_SUGAR = list(
            new InfoCateModel(2001, R.string.info_title_bs_1, R.mipmap.img_knowcover_bs, R.array.info_sub_titles_bs_1, R.array.info_sub_descs_bs_1),
            new InfoCateModel(2002, R.string.info_title_bs_2, R.mipmap.img_knowcover_bs, R.array.info_sub_titles_bs_2, R.array.info_sub_descs_bs_2),
            new InfoCateModel(2003, R.string.info_title_bs_3, R.mipmap.img_knowcover_bs, R.array.info_sub_titles_bs_3, R.array.info_sub_descs_bs_3));

    private static final ArrayList<InfoCateModel> BODY_WEIGHT = list(
            new InfoCateModel(3001, R.string.info_title_bw_1, R.mipmap.img_knowcover_bw, R.array.info_sub_titles_bw_1, R.array.info_sub_descs_bw_1),
            new InfoCateModel(3002, R.string.info_title_bw_2, R.mipmap.img_knowcover_bw, R.array.info_sub_titles_bw_2, R.array.info_sub_descs_bw_2),
            new InfoCateModel(3003, R.string.info_title_bw_3, R.mipmap.img_knowcover_bw, R.array.info_sub_titles_bw_3, R.array.info_sub_descs_bw_3));

    private static final ArrayList<InfoCateModel> HEALTHY_DIET = list(
            new InfoCateModel(4001, R.string.info_title_diet_1, R.mipmap.img_knowcover_hd, R.array.info_sub_titles_diet_1, R.array.info_sub_descs_diet_1),
            new InfoCateModel(4002, R.string.info_title_diet_2, R.mipmap.img_knowcover_hd, R.array.info_sub_titles_diet_2, R.array.info_sub_descs_diet_2),
            new InfoCateModel(4003, R.string.info_title_diet_3, R.mipmap.img_knowcover_hd, R.array.info_sub_titles_diet_3, R.array.info_sub_descs_diet_3));

    /**
     * Wraps the fixed-size Arrays.asList view in a new ArrayList, so each field holds a growable
     * list of the given models in argument order.
     */
    private static ArrayList<InfoCateModel> list(InfoCateModel... models) {
        return new ArrayList<>(Arrays.asList(models));
    }

    /**
     * This order sets the order of getAll and of every recommendation list: blood pressure, blood
     * sugar, body weight, then diet. The result is a fixed-size view over the four static lists
     * themselves, not copies, so it stays private.
     */
    private static List<ArrayList<InfoCateModel>> categories() {
        return Arrays.asList(BLOOD_PRESSURE, BLOOD_SUGAR, BODY_WEIGHT, HEALTHY_DIET);
    }

    public static ArrayList<InfoCateModel> bloodPressureInfos() {
        // A shallow copy: adding or removing entries in the result leaves BLOOD_PRESSURE
        // unchanged, but the InfoCateModel objects are shared.
        return new ArrayList<>(BLOOD_PRESSURE);
    }

    public static ArrayList<InfoCateModel> bloodSugarInfos() {
        return new ArrayList<>(BLOOD_SUGAR);
    }

    public static ArrayList<InfoCateModel> bodyWeightInfos() {
        return new ArrayList<>(BODY_WEIGHT);
    }

    public static ArrayList<InfoCateModel> dietInfos() {
        return new ArrayList<>(HEALTHY_DIET);
    }

    public static ArrayList<InfoCateModel> bloodPressureItems() {
        // Alias of bloodPressureInfos; the next three methods alias the other categories the same
        // way.
        return bloodPressureInfos();
    }

    public static ArrayList<InfoCateModel> bloodSugarItems() {
        return bloodSugarInfos();
    }

    public static ArrayList<InfoCateModel> bodyWeightItems() {
        return bodyWeightInfos();
    }

    public static ArrayList<InfoCateModel> healthyDietItems() {
        return dietInfos();
    }

    /** Every article, category by category. */
    public static ArrayList<InfoCateModel> getAll() {
        // Builds a fresh list of all fourteen articles (5 + 3 + 3 + 3) on each call, blood
        // pressure first.
        ArrayList<InfoCateModel> all = new ArrayList<>();
        for (ArrayList<InfoCateModel> category : categories()) {
            all.addAll(category);
        }
        return all;
    }

    /** The article with this id, null when there is none. */
    @Nullable
    public static InfoCateModel getById(int infoId) {
        // Linear search over a fresh getAll() list. The ids in the lists above are distinct, so
        // the first match is the only one.
        for (InfoCateModel model : getAll()) {
            if (model.getInfoId() == infoId) {
                return model;
            }
        }
        return null;
    }

    @Nullable
    public static InfoCateModel getCategory(int infoId) {
        // The same lookup as getById under another name.
        return getById(infoId);
    }

    /** One article of each category for a health level (0 low ... 5 critical): the level picks which. */
    public static ArrayList<InfoCateModel> getRecommendations(int level) {
        ArrayList<InfoCateModel> result = new ArrayList<>();
        for (ArrayList<InfoCateModel> category : categories()) {
            // The level wraps within each category by remainder, so categories of different sizes
            // each still yield one entry. Level 3 gives 1004, 2001, 3001 and 4001, and level 5
            // gives 1001, 2003, 3003 and 4003. A negative level gives a negative remainder, and
            // get then throws IndexOutOfBoundsException.
            result.add(category.get(level % category.size()));
        }
        return result;
    }

    public static ArrayList<InfoCateModel> getByLevel(int level) {
        // Alias of getRecommendations, as is getRecommendInfos(int) below.
        return getRecommendations(level);
    }

    public static ArrayList<InfoCateModel> getRecommendInfos(int level) {
        return getRecommendations(level);
    }

    /** The first article of each category. */
    public static ArrayList<InfoCateModel> getCategories() {
        // Level 0 takes index 0 of each category: 1001, 2001, 3001 and 4001.
        return getRecommendations(0);
    }

    /**
     * This method and getRecommendList both return getCategories().
     */
    public static ArrayList<InfoCateModel> getRecommendInfos() {
        return getCategories();
    }

    public static ArrayList<InfoCateModel> getRecommendList() {
        return getCategories();
    }
}
