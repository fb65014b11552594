/*
 * Truncation granularities for date values, from minute up to year.
 */
package pro.zentarel.mercury.actions;

public enum DateAction {
    TRUNC_TO_MIN,
    TRUNC_TO_HOUR,
    TRUNC_TO_DAY,
    TRUNC_TO_MONTH,
    TRUNC_TO_YEAR
    
}
