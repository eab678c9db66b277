package com.welvavik.pressure.bp.notification;

/**
 * The hooks the push workers call right before they build a notification channel. They hand in nothing and take
 * nothing back, and the callers build and register the channel themselves, so there is nothing left for them to do.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    /** Called by LocalPushWorker before it creates its channel. */
    public static void prepare() {
    }

    /** Called by VitalsNotifier before it creates the channel of the ongoing notification. */
    public static void prepareChannel() {
    }
}
