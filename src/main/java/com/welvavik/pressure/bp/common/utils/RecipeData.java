/*
 * Builds an in-memory catalogue of eighteen recipes from Android string, array and drawable
 * resources, and serves it in three selections. getRecipes creates the static list on first call
 * and fills it through loadRecipes. getFeaturedRecipes and getSpecialRecipes filter that list by
 * fixed number lists, and getAllRecipes joins those two and appends the rest. Every selection
 * holds the same RecipeModel instances as the cached list, so a change to one model shows
 * everywhere. Text is resolved from App.context() once, at first load, and then kept.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecipeData {

    /**
     * Null until the first getRecipes call. After that the same list object is returned to every
     * caller, and any caller can modify it directly.
     */
    private static ArrayList<RecipeModel> recipes;

    /**
     * Expects recipes to be non-null already, which getRecipes ensures before calling. Each
     * further call appends a second copy of all eighteen entries.
     */
    public static void loadRecipes() {
        Context ctx = App.context();

        // Every entry follows one argument order: a number from 1001 to 1018, an image, a title,
        // and a meal number with its matching string (1 breakfast, 2 lunch, 3 dinner). Then come a
        // description, an optional tag or null, integers, a float, and ingredient and step lists
        // copied from string arrays. In every entry the second integer after the tag equals the
        // product of the third and fourth, here 954 = 6 × 159. Entry 1001 has no tag and is in
        // neither selection list, so getAllRecipes places it after the twelve selected ones.
        recipes.add(new RecipeModel(
                1001,
                R.drawable.img_frittata,
                ctx.getString(R.string.recipe_title_1),
                1,
                ctx.getString(R.string.breakfast),
                ctx.getString(R.string.recipe_desc_1),
                null,
                40,
                954,
                6, 159, 19, 12, 24,
                4.5f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_1))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_1)))
        ));

        // 1002 carries the stress tag, and its number is in the special list.
        recipes.add(new RecipeModel(
                1002,
                R.drawable.img_baked_eggs,
                ctx.getString(R.string.recipe_title_2),
                1,
                ctx.getString(R.string.breakfast),
                ctx.getString(R.string.recipe_desc_2),
                ctx.getString(R.string.recipe_tag_stress),
                25,
                620,
                4, 155, 3, 9, 12,
                4.8f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_2))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_2)))
        ));

        // 1003 has the heart tag and is in the featured list; its product rule holds with a factor
        // of one, 417 = 1 × 417.
        recipes.add(new RecipeModel(
                1003,
                R.drawable.img_autumn_oatmeal,
                ctx.getString(R.string.recipe_title_3),
                1,
                ctx.getString(R.string.breakfast),
                ctx.getString(R.string.recipe_desc_3),
                ctx.getString(R.string.recipe_tag_heart),
                15,
                417,
                1, 417, 69, 8, 15,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_3))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_3)))
        ));

        // 1004 has no tag and is in neither list; 360 = 1 × 360.
        recipes.add(new RecipeModel(
                1004,
                R.drawable.img_pineapple_salad,
                ctx.getString(R.string.recipe_title_4),
                1,
                ctx.getString(R.string.breakfast),
                ctx.getString(R.string.recipe_desc_4),
                null,
                10,
                360,
                1, 360, 55, 12, 10,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_4))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_4)))
        ));

        // 1005 has the stress tag and is in the special list; 250 = 5 × 50.
        recipes.add(new RecipeModel(
                1005,
                R.drawable.img_deruny_pancakes,
                ctx.getString(R.string.recipe_title_5),
                1,
                ctx.getString(R.string.breakfast),
                ctx.getString(R.string.recipe_desc_5),
                ctx.getString(R.string.recipe_tag_stress),
                50,
                250,
                5, 50, 8, 2, 2,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_5))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_5)))
        ));

        // 1006 has the heart tag and is in the featured list; it is the only entry with 5.0f.
        recipes.add(new RecipeModel(
                1006,
                R.drawable.img_southwest_baked_eggs,
                ctx.getString(R.string.recipe_title_6),
                1,
                ctx.getString(R.string.breakfast),
                ctx.getString(R.string.recipe_desc_6),
                ctx.getString(R.string.recipe_tag_heart),
                30,
                600,
                2, 300, 15, 22, 25,
                5.0f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_6))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_6)))
        ));

        // First lunch entry: meal number 2 with the lunch string, continuing through 1012. 1007
        // has the stress tag and is in the special list.
        recipes.add(new RecipeModel(
                1007,
                R.drawable.img_vegetarian_sandwich,
                ctx.getString(R.string.recipe_title_7),
                2,
                ctx.getString(R.string.lunch),
                ctx.getString(R.string.recipe_desc_7),
                ctx.getString(R.string.recipe_tag_stress),
                35,
                1600,
                4, 400, 41, 12, 13,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_7))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_7)))
        ));

        // 1008 has the heart tag and is in the featured list; 1692 = 4 × 423.
        recipes.add(new RecipeModel(
                1008,
                R.drawable.img_pan_fagitas,
                ctx.getString(R.string.recipe_title_8),
                2,
                ctx.getString(R.string.lunch),
                ctx.getString(R.string.recipe_desc_8),
                ctx.getString(R.string.recipe_tag_heart),
                55,
                1692,
                4, 423, 49, 9, 23,
                4.8f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_8))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_8)))
        ));

        // 1009 has the heart tag and is in the featured list; its image is also what
        // getImageResForId returns for 8.
        recipes.add(new RecipeModel(
                1009,
                R.drawable.img_avocado_alad,
                ctx.getString(R.string.recipe_title_9),
                2,
                ctx.getString(R.string.lunch),
                ctx.getString(R.string.recipe_desc_9),
                ctx.getString(R.string.recipe_tag_heart),
                10,
                820,
                4, 205, 11, 2, 18,
                4.8f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_9))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_9)))
        ));

        // 1010 has no tag and is in neither list; 1488 = 8 × 186.
        recipes.add(new RecipeModel(
                1010,
                R.drawable.img_tomato_rice,
                ctx.getString(R.string.recipe_title_10),
                2,
                ctx.getString(R.string.lunch),
                ctx.getString(R.string.recipe_desc_10),
                null,
                45,
                1488,
                8, 186, 34, 4, 4,
                4.7f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_10))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_10)))
        ));

        // 1011 has the stress tag and is in the special list; 1480 = 4 × 370.
        recipes.add(new RecipeModel(
                1011,
                R.drawable.img_fried_rice_veg,
                ctx.getString(R.string.recipe_title_11),
                2,
                ctx.getString(R.string.lunch),
                ctx.getString(R.string.recipe_desc_11),
                ctx.getString(R.string.recipe_tag_stress),
                27,
                1480,
                4, 370, 44, 10, 17,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_11))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_11)))
        ));

        // 1012 has no tag and is in neither list; 1056 = 4 × 264.
        recipes.add(new RecipeModel(
                1012,
                R.drawable.img_mushroom_rice,
                ctx.getString(R.string.recipe_title_12),
                2,
                ctx.getString(R.string.lunch),
                ctx.getString(R.string.recipe_desc_12),
                null,
                25,
                1056,
                4, 264, 41, 5, 9,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_12))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_12)))
        ));

        // First dinner entry: meal number 3 with the dinner string, continuing through 1018. 1013
        // has no tag and is in neither list.
        recipes.add(new RecipeModel(
                1013,
                R.drawable.img_pot_vege_pasta,
                ctx.getString(R.string.recipe_title_13),
                3,
                ctx.getString(R.string.dinner),
                ctx.getString(R.string.recipe_desc_13),
                null,
                30,
                1844,
                4, 461, 65, 19, 15,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_13))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_13)))
        ));

        // 1014 has the stress tag and is in the special list; 762 = 3 × 254.
        recipes.add(new RecipeModel(
                1014,
                R.drawable.img_panza_salad,
                ctx.getString(R.string.recipe_title_14),
                3,
                ctx.getString(R.string.dinner),
                ctx.getString(R.string.recipe_desc_14),
                ctx.getString(R.string.recipe_tag_stress),
                100,
                762,
                3, 254, 23, 9, 15,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_14))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_14)))
        ));

        // 1015 has the stress tag and is in the special list; 880 = 5 × 176.
        recipes.add(new RecipeModel(
                1015,
                R.drawable.img_medi_coleslaw,
                ctx.getString(R.string.recipe_title_15),
                3,
                ctx.getString(R.string.dinner),
                ctx.getString(R.string.recipe_desc_15),
                ctx.getString(R.string.recipe_tag_stress),
                20,
                880,
                5, 176, 9, 3, 15,
                4.8f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_15))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_15)))
        ));

        // 1016 has no tag and is in neither list; 411 = 1 × 411.
        recipes.add(new RecipeModel(
                1016,
                R.drawable.img_vege_sandwich,
                ctx.getString(R.string.recipe_title_16),
                3,
                ctx.getString(R.string.dinner),
                ctx.getString(R.string.recipe_desc_16),
                null,
                10,
                411,
                1, 411, 41, 15, 22,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_16))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_16)))
        ));

        // 1017 has the heart tag and is in the featured list; 1188 = 4 × 297.
        recipes.add(new RecipeModel(
                1017,
                R.drawable.img_potato_salad,
                ctx.getString(R.string.recipe_title_17),
                3,
                ctx.getString(R.string.dinner),
                ctx.getString(R.string.recipe_desc_17),
                ctx.getString(R.string.recipe_tag_heart),
                35,
                1188,
                4, 297, 31, 5, 17,
                4.9f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_17))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_17)))
        ));

        // 1018 has the heart tag and is in the featured list. It is the last entry, so after
        // loading the list holds 1001 to 1018 in order.
        recipes.add(new RecipeModel(
                1018,
                R.drawable.img_vege_pasta_salad,
                ctx.getString(R.string.recipe_title_18),
                3,
                ctx.getString(R.string.dinner),
                ctx.getString(R.string.recipe_desc_18),
                ctx.getString(R.string.recipe_tag_heart),
                35,
                1320,
                4, 330, 42, 9, 15,
                4.7f,
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_ingredients_18))),
                new ArrayList<>(Arrays.asList(ctx.getResources().getStringArray(R.array.recipe_steps_18)))
        ));
    }


    /**
     * Adds featured recipes first, then special ones, then the rest in load order, skipping any
     * already present. If getResId returns the number each entry is built with, the result is
     * 1003, 1006, 1008, 1009, 1017, 1018, then 1002, 1005, 1007, 1011, 1014, 1015, then 1001,
     * 1004, 1010, 1012, 1013, 1016, eighteen in all. All three sources hold the same instances, so
     * an identity match is enough for contains to find repeats.
     */
    public static ArrayList<RecipeModel> getAllRecipes() {
        ArrayList<RecipeModel> withds = new ArrayList<>();
        withds.addAll(getFeaturedRecipes());
        withds.addAll(getSpecialRecipes());
        for (RecipeModel model : getRecipes()) {
            // Each check scans the growing result list, so the loop makes at most about 18 × 18
            // comparisons.
            if (!withds.contains(model)) {
                withds.add(model);
            }
        }
        return withds;
    }

    /**
     * Keeps, in load order, each recipe whose getResId is among the six listed numbers. These six
     * are exactly the entries loadRecipes gives the heart tag. A new entry shows up here only if
     * its number is added to this list.
     */
    public static ArrayList<RecipeModel> getFeaturedRecipes() {
        List<Integer> resIds = Arrays.asList(1003, 1006, 1008, 1009, 1017, 1018);
        ArrayList<RecipeModel> withds = new ArrayList<>();
        List<RecipeModel> recipeModels = getRecipes();
        for (RecipeModel model : recipeModels) {
            int resId = model.getResId();
            if (resIds.contains(resId)) {
                withds.add(model);
            }
        }
        return withds;
    }

    /**
     * Lazy creation: the field is assigned before loadRecipes runs, because loadRecipes adds to
     * the field directly rather than returning a list.
     */
    public static ArrayList<RecipeModel> getRecipes() {
        if (recipes == null) {
            recipes = new ArrayList<>();
            loadRecipes();
        }
        return recipes;
    }

    /**
     * Maps 8 through 17 to ten of the recipe images. Any other id, negative or zero included, gets
     * the oatmeal image that entry 1003 uses.
     */
    @DrawableRes
    private static int getImageResForId(int id) {
        int res;
        switch (id) {
            case 8:
                res = R.drawable.img_avocado_alad;
                break;
            case 9:
                res = R.drawable.img_tomato_rice;
                break;
            case 10:
                res = R.drawable.img_fried_rice_veg;
                break;
            case 11:
                res = R.drawable.img_mushroom_rice;
                break;
            case 12:
                res = R.drawable.img_pot_vege_pasta;
                break;
            case 13:
                res = R.drawable.img_panza_salad;
                break;
            case 14:
                res = R.drawable.img_medi_coleslaw;
                break;
            case 15:
                res = R.drawable.img_vege_sandwich;
                break;
            case 16:
                res = R.drawable.img_potato_salad;
                break;
            case 17:
                res = R.drawable.img_vege_pasta_salad;
                break;
            default:
                res = R.drawable.img_autumn_oatmeal;
                break;
        }
        return res;
    }

    /**
     * Uses the same filtering as getFeaturedRecipes with a different number list. These six are
     * exactly the entries loadRecipes gives the stress tag. None of them overlaps the featured
     * list, so getAllRecipes drops nothing between the two selections.
     */
    public static ArrayList<RecipeModel> getSpecialRecipes() {
        List<Integer> resIds = Arrays.asList(1002, 1005, 1007, 1011, 1014, 1015);
        ArrayList<RecipeModel> withds = new ArrayList<>();
        List<RecipeModel> recipeModels = getRecipes();
        for (RecipeModel model : recipeModels) {
            int resId = model.getResId();
            if (resIds.contains(resId)) {
                withds.add(model);
            }
        }
        return withds;
    }

}
