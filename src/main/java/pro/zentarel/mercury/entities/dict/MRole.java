package pro.zentarel.mercury.entities.dict;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Role dictionary entity. The default role for newly created persons is the non-administrator
 * group, so DEFAULT_ROLE_NAME must stay equal to USER_ROLE_NAME unless new accounts should start
 * with other rights. Role names are plain strings compared elsewhere, so renaming a constant
 * changes which stored group matches.
 */
public interface MRole<T> extends Serializable, ICopyable<T>, NameValuePair, MEntity, MEntityToString, MBpmObject, MIdModifier<String> {
	/**
	 * Nazwa grupy uzytkownikow, ktorzy nie są administratorami
	 */
	public static final String USER_ROLE_NAME = "mrc-user";
	
	
	/**
	 * Nazwa grupy superuzytkownikow (administratorow)
	 */
	public static final String SUPERUSER_ROLE_NAME = "mrc-admin";
	
	/**
	 * Domyślna rola dla nowozakładanych osob
	 */
	public static final String DEFAULT_ROLE_NAME = USER_ROLE_NAME;
	
	/**
	 * Nazwy ról systemowych
	 */
	public static final String[] SYSTEM_ROLES = {USER_ROLE_NAME, SUPERUSER_ROLE_NAME};
	
	
	/** Generyczna nazwa encji */
	public static final String interfaceName = "MRole";
	
	/** Nazwa cache przechowującego wyniki zapytan nazwanych */
	public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

	/**
	* Szczegółowy opis tego słownika.
	*/
	public String getDescription();

	/**
	* Szczegółowy opis tego słownika.
	*/
	public void setDescription(final String description);
	
}
