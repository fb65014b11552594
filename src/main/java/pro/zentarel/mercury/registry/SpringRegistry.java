/*
 * A serializable registry contract holding shared names: JNDI data sources for the default and
 * common databases, their entity manager factory bean names, and the sequence DAO bean name.
 */
package pro.zentarel.mercury.registry;

import java.io.Serializable;

public interface SpringRegistry extends Serializable {

    public static final String JNDI_DEFAULT_DATA_SOURCE_NAME = "jdbc/MercuryDB";
    public static final String DEFAULT_ENTITY_MANAGER_FACTORY_BEAN_NAME = "entityManagerFactoryDefault";
    public static final String JNDI_COMMON_DATA_SOURCE_NAME = "jdbc/MercuryDBCommon";
    public static final String COMMON_ENTITY_MANAGER_FACTORY_BEAN_NAME = "entityManagerFactoryCommon";
    public static final String SEQUENCE_DAO_BEAN_NAME = "sequenceDAO";
}
