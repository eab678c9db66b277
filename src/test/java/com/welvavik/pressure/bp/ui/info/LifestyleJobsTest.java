/*
 * Robolectric tests for the lifestyle tab and the screens its rows open. Every test works from a
 * fresh AppCompatActivity host. The tab fragment is added to that host directly, and each other
 * screen is reached by calling its static starter on the host and then building the Intent taken
 * back through JobStop.started. Screens with data-bound layouts are expected to stop at the binder
 * mapper, through stopsAtTheBindingTag. The tips and recipe screens open fully, and their tests
 * check the text, the paging, the child views and the delayed loading overlay against the app's
 * resources and RecipeData. The final test checks how RecipeData's lists relate to each other,
 * without opening any screen.
 */
package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.RecipeData;
import com.welvavik.pressure.bp.common.utils.SoundCatalog;
import com.welvavik.pressure.bp.ui.JobStop;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.welvavik.pressure.bp.ui.test.CommonTestCheckupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The lifestyle tab (shown by itself: Main stops first), then each job from the starter its row calls. */
@RunWith(RobolectricTestRunner.class)
public class LifestyleJobsTest {

    /**
     * Used only to resolve strings and string arrays for comparison with what the screens show.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppCompatActivity host;

    @Before
    public void openHost() {
        // An AppCompatActivity is needed, not a plain Activity, because the tab test uses its
        // support fragment manager.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Shortens JobStop.started for the host that every test launches from.
     */
    private Intent started(Class<?> screen) {
        return JobStop.started(host, screen);
    }

    /** The screen's data-bound layout is refused by the binder mapper's hidden tag check. */
    private static void stopsAtTheBindingTag(ThrowingRunnable job) {
        stop(job, IllegalArgumentException.class, "bp.DataBinderMapperImpl");
    }

    @Test
    public void lifestyleTabStopsAtItsDataBoundRows() {
        // commitNow attaches the fragment at once. Its rows bind only when the looper runs their
        // queued work, so the stop is expected from idle().
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LifeStyleFragment.newInstance()).commitNow();
        stopsAtTheBindingTag(() -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void articleStopsAtItsDataBoundScreens() {
        // the blood sugar category (type 1), then its first article
        InfoDetailItemActivity.start(host, 1);
        Intent list = started(InfoDetailItemActivity.class);
        // The default is -1, so reading 1 proves the type extra was set.
        assertEquals(1, list.getIntExtra(InfoDetailItemActivity.extraType, -1));
        stopsAtTheBindingTag(() -> Robolectric.buildActivity(InfoDetailItemActivity.class, list).setup());

        // The first blood sugar article, handed on as a Parcelable. The checks below compare the
        // article's id and subtitle field, not the object itself.
        InfoCateModel article = InfoCategories.bloodSugarInfos().get(0);
        InfoDetailActivity.start(host, article);
        Intent detail = started(InfoDetailActivity.class);
        InfoCateModel handed = detail.getParcelableExtra(InfoDetailActivity.extraInfo);
        assertEquals(article.getInfoId(), handed.getInfoId());
        assertEquals(article.getSubTitleArr(), handed.getSubTitleArr());
        stopsAtTheBindingTag(() -> Robolectric.buildActivity(InfoDetailActivity.class, detail).setup());
    }

    @Test
    public void stressTipsPageThroughAllSixteenCards() {
        HealthTipsDetailActivity.start(host, 1);
        // This screen opens fully, so the test can page through it with the real buttons.
        HealthTipsDetailActivity tips = Robolectric.buildActivity(HealthTipsDetailActivity.class,
                started(HealthTipsDetailActivity.class)).setup().get();
        TextView title = tips.findViewById(R.id.title_text);
        TextView next = tips.findViewById(R.id.next_button);
        View previous = tips.findViewById(R.id.prev_button);
        ViewPager cards = tips.findViewById(R.id.tips_pager);

        assertEquals(app.getString(R.string.tips_title_reduce_stress), title.getText().toString());
        assertEquals(app.getString(R.string.next), next.getText().toString());
        // On the first card there is nothing to go back to, so the previous button is disabled.
        assertFalse(previous.isEnabled());
        List<String> shown = new ArrayList<>();
        // A ViewPager holds only the current page and its neighbours as children, so the test
        // checks that the first subtitle appears among them and does not rely on its index.
        for (int i = 0; i < cards.getChildCount(); i++) {
            shown.add(((TextView) cards.getChildAt(i).findViewById(R.id.title_text)).getText().toString());
        }
        assertTrue(shown.contains(app.getResources().getStringArray(R.array.tips_sub_title_reduce_stress)[0]));

        // Four clicks move from item 0 to item 4. The title switches from stress to anxiety, which
        // shows that the heading follows the group of the current card.
        for (int page = 1; page <= 4; page++) {
            next.performClick();
        }
        assertEquals(4, cards.getCurrentItem());
        assertTrue(previous.isEnabled());
        assertEquals(app.getString(R.string.tips_title_reduce_anxiety), title.getText().toString());

        // Eleven more clicks reach item 15, the last of the sixteen cards. There the button text
        // changes from next to close, and one further click finishes the screen.
        for (int page = 5; page <= 15; page++) {
            next.performClick();
        }
        assertEquals(app.getString(R.string.tips_title_heart_health), title.getText().toString());
        assertEquals(app.getString(R.string.close), next.getText().toString());
        next.performClick();
        assertTrue(tips.isFinishing());
    }

    @Test
    public void selfTestStopsAtItsDataBoundScreen() {
        // its questions (TestDetailActivity) are opened from this screen, which stops first
        CommonTestCheckupActivity.start(host, 5);
        // 5 is the value passed to the starter. The test only checks that the checkup screen stops
        // at its binding.
        Intent checkup = started(CommonTestCheckupActivity.class);
        stopsAtTheBindingTag(() -> Robolectric.buildActivity(CommonTestCheckupActivity.class, checkup).setup());
    }

    @Test
    public void soundPlayerGetsNoListAndStopsAtItsDataBoundScreen() {
        ArrayList<SoundsModel> sounds = SoundCatalog.getSounds();
        // The catalogue holds 14 sounds. Only position 0 of the list is launched.
        assertEquals(14, sounds.size());
        MusicPlayActivity.launch(host, sounds, 0);
        Intent player = started(MusicPlayActivity.class);
        // Both extras go under the same hidden key: the position replaces the list.
        assertNull(player.getParcelableArrayListExtra(""));
        // The default is -1, so 0 is the position that was stored.
        assertEquals(0, player.getIntExtra("", -1));
        // the screen stops before it starts the player service
        stopsAtTheBindingTag(() -> Robolectric.buildActivity(MusicPlayActivity.class, player).setup());
    }

    @Test
    public void recipeShowsItsFactsIngredientsAndSteps() {
        // The second recipe, so its title is recipe_title_2 and its second step is labelled "Step
        // 2".
        RecipeModel recipe = RecipeData.getRecipes().get(1);
        RecipeDetailActivity.start(host, recipe);
        RecipeDetailActivity screen = Robolectric.buildActivity(RecipeDetailActivity.class,
                started(RecipeDetailActivity.class)).setup().get();

        assertEquals(app.getString(R.string.recipe_title_2), text(screen.findViewById(R.id.tv_title)));
        assertEquals(app.getString(R.string.breakfast), text(screen.findViewById(R.id.tv_type)));
        assertEquals(app.getString(R.string.recipe_tag_stress), text(screen.findViewById(R.id.tv_tag)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_tag).getVisibility());
        // These literal values come from the recipe's data, shown as-is with their units.
        assertEquals("4.8", text(screen.findViewById(R.id.tv_star)));
        assertEquals("4 slices", text(screen.findViewById(R.id.tv_serving)));
        assertEquals("12 g", text(screen.findViewById(R.id.tv_carbs)));
        assertEquals("3 g", text(screen.findViewById(R.id.tv_protein)));
        assertEquals("9 g", text(screen.findViewById(R.id.tv_fat)));
        // calories, duration and calories per serving are written with a hidden format
        assertEquals("", text(screen.findViewById(R.id.tv_calories)));

        ViewGroup ingredients = screen.findViewById(R.id.ly_ingredients);
        ViewGroup steps = screen.findViewById(R.id.ly_steps);
        // One child view per ingredient and per step, in list order.
        assertEquals(recipe.getIngredients().size(), ingredients.getChildCount());
        assertEquals(recipe.getIngredients().get(0), text(ingredients.getChildAt(0).findViewById(R.id.tv_ingredient)));
        assertEquals(recipe.getSteps().size(), steps.getChildCount());
        assertEquals("Step 2", text(steps.getChildAt(1).findViewById(R.id.tv_step)));
        assertEquals(recipe.getSteps().get(1), text(steps.getChildAt(1).findViewById(R.id.tv_step_content)));

        // The loading overlay starts visible. idleFor moves the looper clock forward 300 ms and
        // runs the delayed task that hides it, so that delay must be 300 ms or less.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_loading).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, screen.findViewById(R.id.ly_loading).getVisibility());
    }

    @Test
    public void allRecipesHoldEachRecipeOnceTheFeaturedFirst() {
        List<RecipeModel> all = RecipeData.getAllRecipes();
        // The same size plus containsAll means every recipe is present and nothing extra is added.
        // The next line checks that the featured recipes come first, in their own order.
        assertEquals(RecipeData.getRecipes().size(), all.size());
        assertTrue(all.containsAll(RecipeData.getRecipes()));
        assertEquals(RecipeData.getFeaturedRecipes(), all.subList(0, RecipeData.getFeaturedRecipes().size()));
    }

    /**
     * Casts without checking, so a view id that does not point to a TextView fails with a
     * ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
