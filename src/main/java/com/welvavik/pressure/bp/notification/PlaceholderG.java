/*
 * Empty final class that declares no fields or methods, only the implicit constructor.
 */
package com.welvavik.pressure.bp.notification;

public final class PlaceholderG {
}
