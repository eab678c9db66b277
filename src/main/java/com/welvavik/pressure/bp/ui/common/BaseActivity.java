package com.welvavik.pressure.bp.ui.common;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.settings.HealthPrefs;

import java.util.Locale;

/**
 * The base of every screen. It shows the screen in the language chosen in the language settings
 * (App applies it to the application context only; an activity takes its resources from its own context).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        String language = HealthPrefs.LanguagePrefs.getLanguage(newBase);
        if (!TextUtils.isEmpty(language)) {
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            config.setLocale(Locale.forLanguageTag(language));
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }
}
