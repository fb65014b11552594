/*
 * Turns object initialization on or off and reports the system-wide status.
 */
package pro.zentarel.mercury.dao.services;

public interface IObjectInitializerManager {
    
    public void enableObjectInitializer();
    public void disableObjectInitializer();
    public ObjectInitializerStatus getSystemObjectInitializerStatus();
}
