/*
 * Empty final class with no members, state or behavior.
 */
package com.welvavik.pressure.bp.worker;

public final class PlaceholderWorker {
}
