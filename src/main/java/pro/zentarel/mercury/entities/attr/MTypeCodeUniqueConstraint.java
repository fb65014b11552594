/*
 * Entity contract for the IGO_DA_TYPECODE_UK table that adds only names; its query and cache names
 * are built from interfaceName.
 */
package pro.zentarel.mercury.entities.attr;

import pro.zentarel.mercury.entities.MEntity;

public interface MTypeCodeUniqueConstraint extends MEntity{

	public final static String TABLE_NAME = "IGO_DA_TYPECODE_UK";
	public final static String interfaceName = "MTypeCodeUniqueConstraint";
	public final static String namedQueryCacheName =  interfaceName + ".NamedQueryCacheName";
	
	
	
	public final static String QgetByCaseId = interfaceName + ".getByCaseId";
}
