/*
 * Marks the history-entry type for case view definitions, binding MHistoryStream to a
 * MCaseViewDefinition owner and adding only naming constants.
 */
package pro.zentarel.mercury.entities.attr;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;

/**
 * Bean for storing history of given case view definition.
 */
public interface MCaseViewDefinitionHistoryStream<HC, C extends MCaseViewDefinition, PD extends MParamDefinition, U> extends MHistoryStream<HC, C, PD, U>, MEntityToString,
        MBpmObject {
    
    /**
     * Named like MCaseViewDefinition's constants.
     */
    public static final String interfaceName = "MCaseViewDefinitionHistoryStream";
    public static final String namedQueryCacheName = "MCaseViewDefinitionHistoryStream.NamedQueryCacheName";
}
