/*
 * An immutable snapshot of registry-wide counters, built by
 * RegistryStatisticsCollection.getGlobalRegistryStatistic. The snapshot time is fixed at
 * construction. The two averages divide a call count by the seconds between the start time and the
 * snapshot time.
 */
package pro.zentarel.mercury.registry;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

public class RegistryStatisticGlobal implements Serializable {

    private static final long serialVersionUID = -3859667521807918610L;
    /**
     * Boxed, and null until the collection records its first getter. Both averages unbox it.
     */
    private final Long startTime;
    private final long statisticTime;
    private final long allGetters;
    private final long allNewInstanceGetters;
    private final long minExecutionTime;
    private final long maxExecutionTime;

    public RegistryStatisticGlobal(final Long startTime, final long allGetters, final long allNewInstanceGetters, final long minExecutionTime, final long maxExecutionTime) {
        this.startTime = startTime;
        this.allGetters = allGetters;
        this.allNewInstanceGetters = allNewInstanceGetters;
        this.minExecutionTime = minExecutionTime;
        this.maxExecutionTime = maxExecutionTime;

        // The clock is read here, so the averages reflect the moment this object was created, not
        // the moment they are read.
        statisticTime = Calendar.getInstance().getTimeInMillis();
    }

    public Long getStartTime() {
        return startTime;
    }

    public long getAllGetters() {
        return allGetters;
    }

    public long getAllNewInstanceGetters() {
        return allNewInstanceGetters;
    }

    public long getMinExecutionTime() {
        return minExecutionTime;
    }

    public long getMaxExecutionTime() {
        return maxExecutionTime;
    }

    public long getStatisticTime() {
        return statisticTime;
    }

    /**
     * Seconds since start, to the millisecond; with no time elapsed the rate is 0.
     * A null startTime throws on unboxing. For example, 500 calls in 10 s gives 50.0.
     */
    public double getAvgGettersPerSecond() {
        final long millis = statisticTime - startTime;
        if (millis == 0) {
            return 0;
        }
        BigDecimal dividend = new BigDecimal(allGetters);
        // Scale 3 reads the milliseconds as seconds with three decimals, so 2500 ms becomes 2.500
        // with no precision lost.
        BigDecimal divisor = BigDecimal.valueOf(millis, 3);
        // Rounded half up to two decimals, so 7 calls in 3.000 s gives 2.33.
        BigDecimal divide = dividend.divide(divisor, 2, RoundingMode.HALF_UP);
        return divide.doubleValue();
    }

    /**
     * Same computation as the getters average, over the new-instance count; for example, 30 in
     * 2.000 s gives 15.00.
     */
    public double getAvgNewInstanceGettersPerSecond() {
        final long millis = statisticTime - startTime;
        if (millis == 0) {
            return 0;
        }
        BigDecimal dividend = new BigDecimal(allNewInstanceGetters);
        BigDecimal divisor = BigDecimal.valueOf(millis, 3);
        BigDecimal divide = dividend.divide(divisor, 2, RoundingMode.HALF_UP);
        return divide.doubleValue();
    }
}
