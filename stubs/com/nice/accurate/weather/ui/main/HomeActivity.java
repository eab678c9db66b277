/*
 * Stand-in for the weather module's home screen (the module isn't part of this build): a placeholder text in the
 * host's typeface; back goes to the host app's home.
 */
package com.nice.accurate.weather.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nice.accurate.weather.WeatherModule;

public class HomeActivity extends Activity {

    private static final String EXTRA_FROM = "weather_from";

    public static void start(Context context, @Nullable String extra) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_FROM, extra);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Weather is not part of this build");
        WeatherModule.Host host = WeatherModule.getHost();
        if (host != null) {
            text.setTypeface(host.getDefaultTypeface());
        }
        setContentView(text);
    }

    @Override
    public void onBackPressed() {
        WeatherModule.Host host = WeatherModule.getHost();
        if (host != null) {
            startActivity(host.getLaunchIntent());
        }
        finish();
    }
}
