/*
 * Holds a date broken into year, month, day of month, day of week, hours, minutes, seconds and
 * milliseconds, plus a time zone string and epoch milliseconds. It combines ICaseDate with the
 * property attributes. Every part is a boxed Integer or Long, so an unset part reads as null.
 */
package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.attrs.ICaseDate;

public interface IMrcDate extends ICaseDate, IMrcPropertyAttrs {
    Integer getFullYear();

    void setFullYear(final Integer fullYear);

    Integer getMonth();

    void setMonth(final Integer month);

    Integer getDate();

    /**
     * The parameter is the day of the month; day of week has its own accessors.
     */
    void setDate(final Integer dayOfMonth);

    Integer getDayOfWeek();

    void setDayOfWeek(final Integer dayOfWeek);

    Integer getHours();

    void setHours(final Integer hours);

    Integer getMinutes();

    void setMinutes(final Integer minutes);

    Integer getSeconds();

    void setSeconds(final Integer seconds);

    Integer getMilliseconds();

    void setMilliseconds(final Integer milliseconds);

    String getTimeZone();

    void setTimeZone(final String timeZone);

    Long getTimeInMillis();

    void setTimeInMillis(final Long timeInMilis);
}
