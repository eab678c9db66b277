/*
 * Stand-in for the step-counter library com.today.step.lib (not served by any registry).
 * Today's date in the pattern it is given.
 */
package com.today.step.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StepDateFormatter {

    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
