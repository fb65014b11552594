/*
 * Contract for an action bound to a type parameter: a JavaScript function body tied to a named
 * event, with a typed key KeyPK, a position and the owning type id.
 */
package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MTypeParamAction<TPact, TP, KeyPK> extends ICopyable<TPact>,
		Serializable, NameValuePair, MEntity, MIdModifier<KeyPK>,
		MEntityToString, MBpmObject {

	public final static String interfaceName = "MTypeParamAction";

	public final static String namedQueryCacheName = interfaceName
			+ ".NamedQueryCacheName";

	@Override
	KeyPK getId();

	@Override
	void setId(KeyPK id);

	String getJsFunctionBody();

	void setJsFunctionBody(String jsFunctionBody);

	TP getTypeParam();

	void setTypeParam(TP typeParam);

	String getJsEventName();

	void setJsEventName(String jsEventName);
	
	/**
	 * This contract gives position and type id getters but no setters.
	 */
	Integer getPosition();
	
	Long getTypeId();
}
