/*
 * Looks up a product by its EAN-13 code through ScanRepository against the server that each test
 * starts first, then checks the food it returns and the energy helper's kcal result. It then opens
 * ScanActivity, shows ScanResultDialog for that food and reads the dialog's card colours and
 * texts. The lookup is finished before the screen opens, so the dialog gets a complete FoodBean.
 * The level colours are compared as resolved colour ints, not as resource ids.
 */
package com.welvavik.pressure.bp.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.repository.ScanRepository;
import com.bloodpressure.health.healthtracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** The food scan past its stop: a code found on the food server (the stand-in), and its levels in the result dialog. */
@RunWith(RobolectricTestRunner.class)
public class FoodLookupTest {

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so the repository's request always has a server to answer it.
        StandInServer.start();
    }

    @Test
    public void aKnownCodeIsFoundAndTheDialogShowsItsLevels() {
        // blockingFirst waits for the lookup's first emission, so the checks below run on the
        // returned product without any looper idling.
        FoodBean food = ScanRepository.getInstance().findProduct("4006381333931").blockingFirst().getProduct();
        assertEquals("4006381333931", food.getCode());
        assertEquals("Oat biscuits", food.getProductName());
        // The food keeps its energy in kJ, while the helper below reports kcal, so its 960.0 comes
        // out of the unit switch.
        assertEquals("kJ", food.getNutriments().getEnergyUnit());

        Pair<Double, String> energy = NutritionUtils.getEnergyWithUnit(food);
        assertEquals(960.0, energy.first, 1e-9);
        assertEquals("kcal", energy.second);

        ActivityController<ScanActivity> screen = Robolectric.buildActivity(ScanActivity.class).setup();
        ScanActivity scan = screen.get();
        ScanResultDialog.show(scan.getSupportFragmentManager(), food, () -> { });
        // show only queues the fragment transaction; running the main looper attaches the dialog
        // so that findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("")).getDialog();

        assertEquals(color(scan, R.color.color_bmi_level_7), cardColor(dialog, R.id.card_fat));
        assertEquals(color(scan, R.color.color_bmi_level_5), cardColor(dialog, R.id.card_saturated_fat));
        assertEquals(color(scan, R.color.color_bmi_level_7), cardColor(dialog, R.id.card_sugars));
        assertEquals(color(scan, R.color.color_bmi_level_3), cardColor(dialog, R.id.card_salt));
        // The info line is the name, brand and quantity joined as one string.
        assertEquals("Oat biscuitsStand-in Bakery200 g", text(dialog, R.id.tv_product_info));
        assertEquals("4006381333931", text(dialog, R.id.tv_barcode));
        assertEquals(scan.getString(R.string.nutritional_quality_unknown), text(dialog, R.id.tv_nutri_score_desc));
        // Takes the screen through its remaining lifecycle so that it is closed before the next
        // test.
        screen.pause().stop().destroy();
    }

    private static int color(ScanActivity scan, int res) {
        return scan.getResources().getColor(res);
    }

    private static int cardColor(Dialog dialog, int id) {
        // The card keeps its colour as a ColorStateList; its default colour is the int compared
        // against the resource colour.
        return ((CardView) dialog.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
