package com.welvavik.pressure.bp.ui.common;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.welvavik.pressure.bp.settings.HealthPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen opened after a language was chosen in the settings shows that language. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
    }

    @Test
    public void screenTakesTheLanguageChosenInTheSettings() {
        HealthPrefs.LanguagePrefs.setLanguage(ApplicationProvider.getApplicationContext(), "de");
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("de", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
