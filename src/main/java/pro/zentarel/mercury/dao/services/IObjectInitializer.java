/*
 * Contract for initializing entities and plain objects. It is configured through init with a
 * logger, a target type and source and target metadata. The generic overloads return either the
 * entity or an EntityList. The untyped methods take a field class, metadata and a maximum depth.
 * Because the interface extends Serializable, every implementation is Serializable too.
 */
package pro.zentarel.mercury.dao.services;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.utils.property.config.ObjectMetaData;

public interface IObjectInitializer extends Serializable {
    public void init(Logger log, Class<?> targetType, ObjectMetaData sourcePropertyMetaData, ObjectMetaData targetPropertyMetadata);
    
    /**
     * The intersection bound requires the entity to implement both MEntity and MIdModifier<ObjPK>,
     * which ties its key type to ObjPK.
     */
    public <E extends MEntity & MIdModifier<ObjPK>, ObjPK> E initObj(E entity) throws MercuryException;			
    
    public <E extends MEntity & MIdModifier<ObjPK>, ObjPK> E initObj(Class<E> entityClazz, E entity) throws MercuryException;

    /**
     * The list variants return an EntityList typed by the same entity and key pair.
     */
    public <E extends MEntity & MIdModifier<ObjPK>, ObjPK> EntityList<E, ObjPK> initObjs(List<E> entities) throws MercuryException;
    
    public <E extends MEntity & MIdModifier<ObjPK>, ObjPK> EntityList<E, ObjPK> initObjs(Class<E> entityClazz, List<E> entities) throws MercuryException;

    public Object initObj(Class<?> targetType, Object src, int maxDeepth) throws MercuryException;

    /**
     * Target metadata comes before source metadata here and in initList, the reverse of the order
     * in init, so arguments are easy to swap by mistake.
     */
    public Object initEntity(Class<?> fieldClassType, Object fieldValue, ObjectMetaData targetPropertyMetaData, ObjectMetaData sourcePropertyMetaData, int maxDeepth) throws MercuryException;

    public Object initList(Class<?> fieldClassType, Object fieldValue, ObjectMetaData targetPropertyMetaData, ObjectMetaData sourcePropertyMetaData, int maxDeepth) throws MercuryException;    
}
