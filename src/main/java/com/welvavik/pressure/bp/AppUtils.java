/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package com.welvavik.pressure.bp;

public final class AppUtils {
}
