/*
 * Declares the shared accessors for entities in the node change algorithm: id, operation, scn
 * number, source, class name and the entity itself held as a byte array. The named query cache
 * name is read-only.
 */
package pro.zentarel.mercury.entities.common;

import java.io.Serializable;

/**
 * A common interface for entities that participate in the node change algorithm
 *
 */
public interface MNodeChangeObject extends Serializable {

	public Long getId();

	public void setId(Long id);

	public String getOperation();

	public void setOperation(String operation);

	public Long getScnNumber();

	public void setScnNumber(Long scnNumber);

	public String getSource();

	public void setSource(String source);

	public byte[] getObject();

	public void setObject(byte[] object);

	public String getClazz();

	public void setClazz(String clazz);

	public String getNamedQueryCacheName();

}
