/*
 * Declares a pair of boolean-returning calls that start and end work.
 */
package pro.zentarel.mercury.business.data.api;

public interface IStatsBufferBusiness {
    public boolean startWork();
    public boolean endWork();
}
