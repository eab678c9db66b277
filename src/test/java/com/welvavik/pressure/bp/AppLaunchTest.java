package com.welvavik.pressure.bp;

import static com.welvavik.pressure.bp.ui.JobStop.stop;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The launch's first stop, which every other test begins behind (TestApp): the app's own App stops in onCreate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppLaunchTest {

    @Test
    public void appStopsInOnCreateAtTheHiddenServiceName() {
        // isMainProcess asks for the ActivityManager under a hidden name (""): null
        stop(ApplicationProvider::getApplicationContext, NullPointerException.class, "App.isMainProcess",
                "App.onCreate");
    }
}
