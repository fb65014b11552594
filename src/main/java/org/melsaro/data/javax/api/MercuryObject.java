/*
 * Abstract base for business objects that are bound to XML with JAXB and to JSON with Jackson, and
 * that expose their attributes by name. Subclasses supply a map from base names to encoded
 * property names, the flat set of encoded names, value access and newInstance; addPropertyName
 * fills both structures. copy walks this object's property names, reads the same names from a
 * source object, and clones nested MercuryObject values recursively down to a depth limit taken
 * from the context.
 */
package org.melsaro.data.javax.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.context.Context;

@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlAccessorType(XmlAccessType.NONE)
public abstract class MercuryObject implements IMercuryObject {

	private static final long serialVersionUID = 5184289495738222744L;

	/**
	 * Adds the encoded name, built from name and xmlId by MrcDataUtils, to the set under its base
	 * name (creating that set on first use) and to the flat set; the sets drop duplicates, so
	 * repeat calls change nothing.
	 */
	protected static void addPropertyName(
			Map<String, Set<String>> basePropertyNamesMap,
			Set<String> propertyNames, String name, String xmlId) {
		Set<String> pNames = basePropertyNamesMap.get(name);
		if (pNames == null) {
			pNames = new HashSet<String>();
			basePropertyNamesMap.put(name, pNames);
		}

		String encodedName = MrcDataUtils.encodePropertyName(name, xmlId);
		pNames.add(encodedName);

		propertyNames.add(encodedName);
	}

	/**
	 * Starts as a header created for MrcCaseStatus.ALL, so a new object has a header unless a
	 * setter later replaces it with null.
	 */
	@XmlElement(required = true)
	private MercuryHeader mrcCaseHeader = (MercuryHeader) MrcDataUtils
			.createMercuryHeaderInstance(MrcCaseStatus.ALL);

	@JsonIgnore
	@XmlAttribute(name = "type", required = false)
	private String objectType;

	@JsonIgnore
	@XmlAttribute(name = "status", required = false)
	private MrcCaseStatus objectStatus;

	/**
	 * Records the runtime subclass's simple name as the type; objectStatus stays null.
	 */
	public MercuryObject() {
		super();
		this.objectType = getClass().getSimpleName();
	}

	protected MercuryObject(String className) {
		super();
		this.objectType = className;
	}

	protected MercuryObject(String className, MrcCaseStatus objectStatus) {
		this(className);
		this.objectStatus = objectStatus;
	}

	@Override
	public MercuryHeader getMrcCaseHeader() {
		return mrcCaseHeader;
	}

	public void setMrcCaseHeader(MercuryHeader mrcCaseHeader) {
		this.mrcCaseHeader = mrcCaseHeader;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	@Override
	public MrcCaseStatus getObjectStatus() {
		return objectStatus;
	}

	@Override
	public void setObjectStatus(MrcCaseStatus objectStatus) {
		this.objectStatus = objectStatus;
	}

	@JsonIgnore
	@Override
	public String[] getBasePropertyNames() {
		return getBasePropertyNamesMap().keySet().toArray(new String[] {});
	}

	/**
	 * An unknown base name, or one with no encoded names, gives an immutable empty list. Otherwise
	 * null values are skipped, so the result can be shorter than the name set, and its order
	 * follows the set's iteration.
	 */
	@JsonIgnore
	@Override
	public Collection<Object> getBasePropertyValues(String basePropertyName) {
		Set<String> pNames = getBasePropertyNamesMap().get(basePropertyName);
		if (pNames == null || pNames.isEmpty()) {
			return Collections.emptyList();
		}

		Collection<Object> result = new ArrayList<Object>();
		for (String pName : pNames) {
			Object value = getPropertyValue(pName);
			if (value != null) {
				result.add(value);
			}
		}
		return result;
	}

	@JsonIgnore
	@Override
	public String[] getPropertyNames() {
		return getPropertyNamesSet().toArray(new String[] {});
	}

	protected abstract Map<String, Set<String>> getBasePropertyNamesMap();

	protected abstract Set<String> getPropertyNamesSet();

	protected abstract MercuryObject newInstance();

	// ////////////////
	// IMercuryObject
	// ////////////////
	

	@Override
	public IMercuryObject copy(Context currCtx, IMercuryObject mbo) {
		return copy(0, currCtx, mbo);
	}

	/**
	 * The header is copied first, into the existing header if there is one, or else into a new
	 * MercuryHeader built from the source header.
	 */
	protected IMercuryObject copy(int currentDepth, Context currCtx, IMercuryObject mbo) {
		if (this.mrcCaseHeader != null) {
			this.mrcCaseHeader.copy(currCtx, mbo.getMrcCaseHeader());
		} else {
			this.mrcCaseHeader = new MercuryHeader(mbo.getMrcCaseHeader());
		}
		
		// nested objects deeper than the limit (default 3) keep only their header
		int maxDpth = currCtx.getMaxDepthResult() == null? 3: currCtx.getMaxDepthResult().intValue(); 
		// Example: with no limit in the context, depths 0, 1 and 2 copy properties, and an object
		// reached at depth 3 keeps only its header and gets status ONLY_HEADER. Values are looked
		// up on mbo under this object's property names.
		if (currentDepth < maxDpth) {
			for (String paramName : getPropertyNames()) {
				Object value = mbo.getPropertyValue(paramName);
				if (value instanceof MercuryObject) {
					// A nested object is cloned into a fresh instance one level deeper instead of
					// being shared; any other value is passed to setPropertyValue unchanged.
					MercuryObject copyValue = ((MercuryObject) value).newInstance();
					copyValue.copy(currentDepth + 1, currCtx, (MercuryObject) value);
					this.setPropertyValue(currCtx, paramName, copyValue);
				} else {
					this.setPropertyValue(currCtx, paramName, value);
				}
			}
		} else {
			this.objectStatus = MrcCaseStatus.ONLY_HEADER;
		}
		return this;
	}

}
