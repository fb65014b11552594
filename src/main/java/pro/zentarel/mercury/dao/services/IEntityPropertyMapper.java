/*
 * Contract for mapping source objects onto target classes, guided by ObjectMetaData. init supplies
 * the default target and select-source classes and their metadata. Most of the mapping methods
 * take an explicit class, and several also take an int depth.
 */
package pro.zentarel.mercury.dao.services;

import java.util.Collection;

import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.utils.property.config.ObjectMetaData;

public interface IEntityPropertyMapper {
	public void init(Class<?> defalutTargetClass, Class<?> selectSourceClass, ObjectMetaData defaultTargetObjectMetaData, ObjectMetaData selectSourceObjectMetaData) throws MercuryException;

    public Object mapObj(Object src) throws MercuryException;

	/**
	 * Unlike the single-argument form, this overload names the default target class and passes a
	 * depth.
	 */
	public Object mapObj(Class<?> defaultTargetClass, Object src, int deepth) throws MercuryException;

    /**
     * Map collection of source objects to  different collection (second generic parameter from collection)
     */
    public <S, T> Collection<T> mapObjs(Class<S> sourceClazz, Collection<S> srcs, Collection<T> dst) throws MercuryException;

    public Object convert(Class<?> defaultTargetClass, Object orig, ObjectMetaData defaultTargetObjectMetaData, ObjectMetaData selectSourceMetaData, int fetchDeepness) throws MercuryException;

	/**
	 * Takes the same parameters as convert and is also declared to return a plain Object, so
	 * callers must cast the result.
	 */
	public Object convertList(Class<?> defaultTargetClass, Object orig, 
    							ObjectMetaData defaultTargetObjectMetaData, ObjectMetaData selectSourceMetaData,
    								int fetchDeepness) throws MercuryException;

	/**
	 * Getter and setter for a refresh flag whose effect is left to the implementation.
	 */
	public boolean isRefreshEntity();

	public void setRefreshEntity(boolean refreshEntity);
	
	
}
