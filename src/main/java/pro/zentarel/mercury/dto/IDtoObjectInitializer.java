/*
 * Contract for building DtoObject instances from MEntity sources. init sets the source and DTO
 * types with their metadata, and initObj converts one entity. fullCopyOfChanges returns an MEntity
 * for a given Context, and a refresh flag can be set.
 */
package pro.zentarel.mercury.dto;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.utils.property.config.ObjectMetaData;

public interface IDtoObjectInitializer {
	public void init(Class<?> sourceType, Class<?> dtoType, ObjectMetaData sourceMetaData, ObjectMetaData dtoMetaData) throws MercuryException;
	public DtoObject initObj(MEntity source) throws MercuryException;
	public MEntity fullCopyOfChanges(Context lContext, MEntity source) throws MercuryException;
	public void setRefreshEntity(boolean refrashEntity);
}
