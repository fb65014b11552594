/*
 * Contract for a serializable business object that carries a case header and a status, exposes its
 * attributes by name so callers can read and write them generically, and can copy another object's
 * contents into itself.
 */
package org.melsaro.data.javax.api;

import java.io.Serializable;
import java.util.Collection;

import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.context.Context;

public interface IMercuryObject extends Serializable {

	public abstract IMrcCaseHeader getMrcCaseHeader();

	public abstract MrcCaseStatus getObjectStatus();

	public abstract void setObjectStatus(MrcCaseStatus objectStatus);

	public abstract String[] getBasePropertyNames();

	/**
	 * Values are grouped under a base name, and one base name can stand for several encoded
	 * property names, so a collection comes back.
	 */
	public abstract Collection<Object> getBasePropertyValues(String basePropertyName);

	public abstract String[] getPropertyNames();
	
	public abstract Object getPropertyValue(String propertyName);

	/**
	 * @param name
	 *            property name in MercuryObject (business object attribute
	 *            name)
	 */
	public abstract void setPropertyValue(Context ctx, String name, Object value);
	
	
	public abstract IMercuryObject copy(Context currCtx, IMercuryObject mbo);
}
