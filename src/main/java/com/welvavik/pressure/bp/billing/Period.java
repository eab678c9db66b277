package com.welvavik.pressure.bp.billing;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A date-based amount of time.
 *
 * <p>This class models a quantity or amount of time in terms of years, months and days.</p>
 *
 * <p>Instances are immutable.</p>
 */
public final class Period {
    /**
     * A constant that represents a period of zero years, months and days.
     */
    public static final Period ZERO = new Period(0, 0, 0);
    /**
     * The pattern for parsing.
     */
    private static final Pattern PATTERN = Pattern.compile(StringDecoder.decode("",
            ""), 2);
    private final int years;
    private final int months;
    private final int days;

    private Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    public static int addExact(int x, int y) {
        int r = x + y;
        // Overflow iff both arguments have the opposite sign of the result
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException(StringDecoder.decode("", ""));
        }
        return r;
    }

    private static Period create(int years, int months, int days) {
        if ((years | months | days) == 0)
            return ZERO;
        else
            return new Period(years, months, days);
    }

    public static int multiplyExact(int x, int y) {
        long r = (long) x * (long) y;
        if ((int) r != r) {
            throw new ArithmeticException(StringDecoder.decode("", ""));
        }
        return (int) r;
    }

    /**
     * Obtains a {@code Period} representing a number of years, months and days.
     * <p>
     * This creates an instance based on years, months and days.
     *
     * @param years  the amount of years, may be negative
     * @param months the amount of months, may be negative
     * @param days   the amount of days, may be negative
     * @return the period of years, months and days, not null
     */
    public static Period of(int years, int months, int days) {
        return create(years, months, days);
    }

    /**
     * Obtains a {@code Period} representing a number of days.
     * <p>
     * The resulting period will have the specified days and zero years and months.
     *
     * @param days the number of days, positive or negative
     * @return the period of days, not null
     */
    public static Period ofDays(int days) {
        return create(0, 0, days);
    }

    /**
     * Obtains a {@code Period} representing a number of months.
     * <p>
     * The resulting period will have the specified months and zero years and days.
     *
     * @param months the number of months, positive or negative
     * @return the period of months, not null
     */
    public static Period ofMonths(int months) {
        return create(0, months, 0);
    }

    /**
     * Obtains a {@code Period} representing a number of weeks.
     * <p>
     * The resulting period will be day-based, with the amount of days
     * equal to the number of weeks multiplied by 7. The years and months units
     * will be zero.
     *
     * @param weeks the number of weeks, positive or negative
     * @return the period, with the input weeks converted to days, not null
     */
    public static Period ofWeeks(int weeks) {
        return create(0, 0, multiplyExact(weeks, 7));
    }

    /**
     * Obtains a {@code Period} representing a number of years.
     * <p>
     * The resulting period will have the specified years and zero months and days.
     *
     * @param years the number of years, positive or negative
     * @return the period of years, not null
     */
    public static Period ofYears(int years) {
        return create(years, 0, 0);
    }

    /**
     * Obtains a {@code Period} from a text string.
     * <p>
     * At least one of the year, month, week and day amounts must be present;
     * an omitted amount counts as zero. Weeks are converted to days.
     *
     * @param text the text to parse, not null
     * @return the parsed period, not null
     * @throws NumberFormatException if the text cannot be parsed
     */
    public static Period parse(CharSequence text) {
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            String signStr = matcher.group(1);
            int negate = StringDecoder.decode("",
                    "").equals(signStr) ? -1 : 1;
            String yearStr = matcher.group(2);
            String monthStr = matcher.group(3);
            String weekStr = matcher.group(4);
            String dayStr = matcher.group(5);
            if (yearStr != null || monthStr != null || dayStr != null || weekStr != null) {
                try {
                    int years = parseNumber(text, yearStr, negate);
                    int months = parseNumber(text, monthStr, negate);
                    int weeks = parseNumber(text, weekStr, negate);
                    int days = parseNumber(text, dayStr, negate);
                    days = addExact(days, multiplyExact(weeks, 7));
                    return create(years, months, days);
                } catch (NumberFormatException ex) {
                    throw new NumberFormatException(StringDecoder.decode("",
                            ""));
                }
            }
        }
        throw new NumberFormatException(StringDecoder.decode("", ""));
    }

    private static int parseNumber(CharSequence text, String str, int negate) {
        if (str == null) {
            return 0;
        }
        int val = Integer.parseInt(str);
        try {
            return multiplyExact(val, negate);
        } catch (ArithmeticException ex) {
            throw new NumberFormatException(StringDecoder.decode("",
                    ""));
        }
    }

    /**
     * Gets the amount of days of this period.
     * <p>
     * This returns the days within the period.
     *
     * @return the amount of days, may be negative
     */
    public int getDays() {
        return days;
    }

    /**
     * Gets the amount of months of this period.
     * <p>
     * This returns the months within the period.
     *
     * @return the amount of months, may be negative
     */
    public int getMonths() {
        return months;
    }

    /**
     * Gets the amount of years of this period.
     * <p>
     * This returns the years within the period.
     *
     * @return the amount of years, may be negative
     */
    public int getYears() {
        return years;
    }

    public boolean isNegative() {
        return years < 0 || months < 0 || days < 0;
    }

    /**
     * Checks if this period is zero-length.
     * <p>
     * A {@code Period} is zero-length if it contains zero years, months and days.
     * See {@link #getYears()}, {@link #getMonths()} and {@link #getDays()}.
     *
     * @return true if this period is zero-length
     */
    public boolean isZero() {
        return this == ZERO;
    }
}
