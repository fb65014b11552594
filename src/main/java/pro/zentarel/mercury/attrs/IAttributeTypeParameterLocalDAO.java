/*
 * Declares lookups of name/value pairs for a named entity, in both plain and WSC form: by primary
 * key, as the full list, or filtered by a caller-supplied where clause. Each lookup takes the
 * request context and reports failures as MercuryException.
 */
package pro.zentarel.mercury.attrs;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Interface of loading attributes defined for given type from
 * in instance database.
 */
public interface IAttributeTypeParameterLocalDAO {
	NameValuePair loadNameValuePair(Context context, Object primaryKey, String entityName) throws MercuryException;
	List<NameValuePair> loadNameValuePairList(Context context, String entityName) throws MercuryException;
	List<NameValuePair> searchNameValuePairByName(Context context, String whereClause, String entityName) throws MercuryException;
	NameValuePairWSC loadNameValuePairWSC(Context context, Object primaryKey, String entityName) throws MercuryException;
	List<NameValuePairWSC> loadNameValuePairWSCList(Context context, String entityName) throws MercuryException;
	List<NameValuePairWSC> searchNameValuePairWSCByCredentials(Context context, String whereClause, String entityName) throws MercuryException;
}
