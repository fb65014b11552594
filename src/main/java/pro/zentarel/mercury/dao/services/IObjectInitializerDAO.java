/*
 * Serializable lookup contract: find an entity by class and key, refresh an object, and expose the
 * JPA EntityManager.
 */
package pro.zentarel.mercury.dao.services;

import java.io.Serializable;

import javax.persistence.EntityManager;

import pro.zentarel.mercury.entities.MEntity;

public interface IObjectInitializerDAO extends Serializable {
	public Object find(Class<? extends MEntity> entityClazz, Object objectPk);
	public void refresh(Object refrashingObject);	
	public EntityManager getEm();
}
