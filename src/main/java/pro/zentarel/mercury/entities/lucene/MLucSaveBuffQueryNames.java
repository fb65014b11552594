/*
 * Makes each save buffer supply a query name; matterId is the parameter name they share.
 */
package pro.zentarel.mercury.entities.lucene;

import pro.zentarel.mercury.exceptions.MercuryReflectionException;

public interface MLucSaveBuffQueryNames {

    String QP_matterId = "matterId";

    String getNotProcessesByMatterIdQueryName() throws MercuryReflectionException;
}
