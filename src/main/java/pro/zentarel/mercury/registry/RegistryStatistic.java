/*
 * Per-user counters for a bean registry: cache hits and misses, current and peak bean counts, and
 * fastest and slowest load times. RegistryStatisticsCollection updates these through the setters
 * under its own locks, and this class does no synchronization of its own.
 */
package pro.zentarel.mercury.registry;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RegistryStatistic implements Serializable {

    private static final long serialVersionUID = 3806495945997632796L;
    /**
     * Scales the two-decimal hit ratio up to a percentage.
     */
    private static final BigDecimal multiplicand = new BigDecimal(100);
    private final String userName;
    private long misses = 0L;
    private long hits = 0L;
    private int currBeans = 0;
    private int maxBeans = 0;
    /**
     * A value of 0 means that no load time has been recorded yet. The collection treats 0 as unset
     * when it updates the minimum and maximum.
     */
    private long minLoadTime = 0L;
    private long maxLoadTime = 0L;

    public RegistryStatistic(String userName) {
        this.userName = userName;
    }

    /**
     * Rounds hits/(hits+misses) half up to two decimals before multiplying by 100, so 2 hits and 1
     * miss gives 0.67 and then 67.0. Zero hits returns 0 at once, which also avoids dividing by
     * zero when both counts are zero.
     */
    public double getHitsRatio() {
        if (getHits() == 0L) {

            return 0d;
        }
        BigDecimal dividend = new BigDecimal(getHits());
        BigDecimal divisor = new BigDecimal(getHits() + getMisses());
        BigDecimal divide = dividend.divide(divisor, 2, RoundingMode.HALF_UP);
        BigDecimal multi = divide.multiply(multiplicand);
        return multi.doubleValue();
    }

    public long getMisses() {
        return misses;
    }

    public void setMisses(long misses) {
        this.misses = misses;
    }

    public long getHits() {
        return hits;
    }

    public void setHits(long hits) {
        this.hits = hits;
    }

    public int getCurrBeans() {
        return currBeans;
    }

    public void setCurrBeans(int currBeans) {
        this.currBeans = currBeans;
    }

    public int getMaxBeans() {
        return maxBeans;
    }

    public void setMaxBeans(int maxBeans) {
        this.maxBeans = maxBeans;
    }

    public long getMinLoadTime() {
        return minLoadTime;
    }

    public void setMinLoadTime(long minLoadTime) {
        this.minLoadTime = minLoadTime;
    }

    public long getMaxLoadTime() {
        return maxLoadTime;
    }

    public void setMaxLoadTime(long maxLoadTime) {
        this.maxLoadTime = maxLoadTime;
    }

    public String getUserName() {
        return userName;
    }
}
