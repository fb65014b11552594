package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.attrs.ICaseDate;

/**
 * Date split into numeric components plus a zone and epoch milliseconds; all values are boxed, so
 * each may be null independently.
 */
public interface IMrcDate extends ICaseDate, IMrcPropertyAttrs {
    Integer getFullYear();

    void setFullYear(final Integer p0);

    Integer getMonth();

    void setMonth(final Integer p0);

    Integer getDate();

    void setDate(final Integer p0);

    Integer getDayOfWeek();

    void setDayOfWeek(final Integer p0);

    Integer getHours();

    void setHours(final Integer p0);

    Integer getMinutes();

    void setMinutes(final Integer p0);

    Integer getSeconds();

    void setSeconds(final Integer p0);

    Integer getMilliseconds();

    void setMilliseconds(final Integer p0);

    String getTimeZone();

    void setTimeZone(final String p0);

    /**
     * Holds the same instant as the components above; setting one side does not show that the
     * other side is updated.
     */
    Long getTimeInMillis();

    void setTimeInMillis(final Long p0);
}
