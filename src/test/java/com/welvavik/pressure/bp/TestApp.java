package com.welvavik.pressure.bp;

/**
 * The application the job tests run on: the app's own App, whose onCreate runs as on a phone and stops where
 * the program stops (App.java:222, the hidden service name gives no ActivityManager: README, 'Where jobs stop').
 * The tests begin behind that stop and start each job from its own starter; AppLaunchTest and StartApp show the
 * stop itself. Any other exception of onCreate fails the tests.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            super.onCreate();
        } catch (NullPointerException stop) {
            // App.isMainProcess(): getSystemService("") is null
            if (!"isMainProcess".equals(stop.getStackTrace()[0].getMethodName())) {
                throw stop;
            }
        }
    }
}
