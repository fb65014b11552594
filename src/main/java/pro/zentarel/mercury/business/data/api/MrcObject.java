/*
 * Keeps named properties, each an IMrcPropertyAttrs, in three maps: one keyed by the full encoded
 * key, one keyed by base name and then id, and one keyed by position. setPropertyValue decodes the
 * key and replaces a null value with an empty simple property. It then gives the value a position
 * before storing it in the first two maps. getPropertyNames caches its result under
 * propertyNamesLock, and placing a new key clears that cache. copy rebuilds each source value as a
 * new object of a matching type and places it with required positions.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.business.data.utils.MrcObjectUtils;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.BCase;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcObject extends MrcSimpleProperty implements IMrcObject,
		Serializable {

	private static final long serialVersionUID = -4384761657267702354L;

	private MrcObjectMetadata metadata;
	/**
	 * Cached result of getPropertyNames. Null means it must be rebuilt, which is also the state
	 * after deserialization because the field is transient.
	 */
	protected transient String[] propertyNames;
	protected transient Object propertyNamesLock = new Object();

	/**
	 * Next candidate for automatic placement. It only grows, and setPostion skips any slot that is
	 * already taken.
	 */
	private int position = BCase.MIN_PARAM_POSITION;

	private Map<String, IMrcPropertyAttrs> map;
	/**
	 * Maps base name to (id to value). getBasePropertyNames and getBasePropertyValues read only
	 * this map.
	 */
	private Map<String, HashMap<String, IMrcPropertyAttrs>> map2XMLId;
	/**
	 * Maps each position to the encoded key holding it. Automatic placement steps over taken
	 * positions, and required placement throws on them.
	 */
	private Map<Integer, String> usedPositions;

	public MrcObject() {
		metadata = null;
	}

	public MrcObject(MrcObjectMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * defaultReadObject restores the maps and metadata. The lock must be recreated here, or every
	 * synchronized block would throw NullPointerException on a null monitor.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		propertyNamesLock = new Object();
	}

	@Override
	public String[] getPropertyNames() {
		synchronized (propertyNamesLock) {
			// Rebuilt only after a new key has cleared the cache; until then every caller gets the
			// same array instance.
			if (propertyNames == null) {
				propertyNames = MrcObjectUtils.getPropertyNamesSortedByPosition(
						getUsedPositions(), getMap());
			}
			return propertyNames;
		}
	}

	@Override
	public Object getPropertyValue(String encodedParamString) {
		return getMap().get(encodedParamString);
	}

	@Override
	public Collection<Object> getBasePropertyValues(String basePropertyName) {
		// Returns a fresh list of the values stored under this base name, one per id, or an
		// immutable empty list when the name is unknown.
		Collection<IMrcPropertyAttrs> result = (getMap2XMLId()
				.get(basePropertyName) != null ? getMap2XMLId().get(
				basePropertyName).values() : null);
		if (result == null) {
			return Collections.emptyList();
		}
		return new ArrayList<Object>(result);
	}

	@Override
	public String getMrcClassName() {
		return metadata != null ? metadata.getClassName() : "";
	}

	@Override
	public void setPropertyValue(Context context, String encodedParamString,
			Object paramValue) {
		setPropertyValue(context, encodedParamString, paramValue, false);
	}

	/**
	 * elements[0] of the decoded key is the base name and elements[1] is the id, and a null id is
	 * stored as an empty string. With requiredPosition the value must already carry a position;
	 * otherwise one is assigned automatically.
	 */
	protected void setPropertyValue(Context context,
			String encodedParamString, Object paramValue,
			boolean requiredPosition) {
		String[] elements = MrcDataUtils.decodePropertyName(encodedParamString);
		String propertyName = elements[0];
		String propertyId = elements[1] == null ? "" : elements[1];

		IMrcPropertyAttrs pValue;
		// A null value is stored as an MrcSimpleProperty with an empty-string value, carrying the
		// decoded name and id.
		if (paramValue == null) {
			pValue = new MrcSimpleProperty();
			pValue.setId(propertyId);
			pValue.setName(propertyName);
			((MrcSimpleProperty) pValue).setValue("");
		} else {
			pValue = (IMrcPropertyAttrs) paramValue;
		}
		// Placement must run before the maps are written, because both placement methods treat the
		// key as new only while getPropertyValue still finds nothing for it.
		if(requiredPosition){
			setRequiredPostion(encodedParamString, pValue);
		}else{
			setPostion(encodedParamString, pValue);
		}

		HashMap<String, IMrcPropertyAttrs> tMap = getMap2XMLId().get(
				propertyName);
		if (tMap == null) {
			tMap = new HashMap<String, IMrcPropertyAttrs>();
			getMap2XMLId().put(propertyName, tMap);
		}
		tMap.put(propertyId, pValue);

		// Replacing an existing key overwrites both map entries but leaves its position slot as it
		// was, since placement ignores keys already present.
		getMap().put(encodedParamString, pValue);
	}

	protected void setPostion(String encodedParamString,
			IMrcPropertyAttrs paramValue) {
		// Example: with the counter at 5 and positions 5 and 6 taken, a new key gets 7, a blank id
		// becomes "7", and the counter moves to 8. Existing keys and IMrcCaseHeader values get no
		// position.
		synchronized (propertyNamesLock) {
			Object currValue = getPropertyValue(encodedParamString);
			if (currValue == null) {
				propertyNames = null;
			}
			if (currValue == null
					&& !(paramValue instanceof IMrcCaseHeader)) {
				IMrcPropertyAttrs attrs = paramValue;
				while (getUsedPositions().containsKey(position)) {
					position++;
				}
				attrs.setPosition(position);
				if (StringUtils.isBlank(attrs.getId())) {
					attrs.setId(Integer.toString(position));
				}
				getUsedPositions().put(position, encodedParamString);
				position++;
			}
		}
	}

	@Override
	public String toString() {
		return MrcObject.class.getSimpleName() + " [className="
				+ getMrcClassName() + ", map=" + getMap() + "]";
	}

	@Override
	public IMrcObjectMetadata getMetadata() {
		return metadata;
	}

	@Override
	public String[] getBasePropertyNames() {
		return getMap2XMLId().keySet().toArray(new String[0]);
	}

	/**
	 * Combines the superclass hash, both maps, metadata and the position counter with multiplier
	 * 31, so adding a property changes the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + getMap().hashCode();
		result = prime * result + getMap2XMLId().hashCode();
		result = prime * result + (metadata == null ? 0 : metadata.hashCode());
		result = prime * result + position;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (obj instanceof MrcObject == false) {
			return false;
		}
		MrcObject other = (MrcObject) obj;
		return MrcObjectUtils.equals(this, other);
	}

	/** The object's own id is not part of {@link #equals(Object)}, so ignoreId changes nothing. */
	@Override
	public boolean equals(Object obj, boolean ignoreId) {
		return equals(obj);
	}

	protected Map<Integer, String> getUsedPositions() {
		if (usedPositions == null){
			usedPositions = new HashMap<Integer, String>();
		}
		return usedPositions;
	}

	protected Map<String, HashMap<String, IMrcPropertyAttrs>> getMap2XMLId() {
		if (map2XMLId == null){
			map2XMLId = new HashMap<String, HashMap<String,IMrcPropertyAttrs>>();
		}
		return map2XMLId;
	}

	protected Map<String, IMrcPropertyAttrs> getMap() {
		if (map == null){
			map = new HashMap<String, IMrcPropertyAttrs>();
		}
		return map;
	}

	/**
	 * Copies the inherited attributes, then the metadata and every entry of a source MrcObject; a
	 * source of any other type gets only the superclass copy. Entries go through the private
	 * helper, so each needs a position, and a taken slot throws IllegalArgumentException.
	 */
	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		super.copy(context, source);
		if (source instanceof MrcObject) {
			MrcObject other = (MrcObject) source;
			// Existing metadata is copied into; otherwise the source's metadata instance is shared
			// rather than duplicated.
			if (this.metadata != null) {
				this.metadata.copy(context, other.getMetadata());
			} else {
				this.metadata = (MrcObjectMetadata) other.getMetadata();
			}
			for (Map.Entry<String, IMrcPropertyAttrs> otherEntry : other
					.getMap().entrySet()) {
				String key = otherEntry.getKey();
				IMrcPropertyAttrs val = otherEntry.getValue();
				// Subclasses are tested before the classes they extend, for example
				// MrcObjectWithRequiredPosition before MrcObject and MrcObject before
				// MrcSimpleProperty, so a value is not rebuilt as its parent type. Values of no
				// listed type are skipped.
				if (val instanceof MrcCaseHeader) {
					setPropertyValue(context, key, new MrcCaseHeader(),val);
				} else if(val instanceof MrcObjectWithRequiredPosition){
					setPropertyValue(context, key, new MrcObjectWithRequiredPosition(),val);
				}else if(val instanceof MrcObject){
					setPropertyValue(context, key, new MrcObject(),val);
				}else if (val instanceof MrcList) {
					setPropertyValue(context, key, new MrcList(),val);
				} else if (val instanceof MrcSimpleProperty) {
					setPropertyValue(context, key, new MrcSimpleProperty(),val);
				} else if (val instanceof MrcDateProperty) {
					setPropertyValue(context, key, new MrcDateProperty(),val);
				} else if (val instanceof MrcLobProperty) {
					setPropertyValue(context, key, new MrcLobProperty(),val);
				} else if (val instanceof MrcSimpleItem) {
					setPropertyValue(context, key, new MrcSimpleItem(),val);
				} else if (val instanceof MrcDateItem) {
					setPropertyValue(context, key, new MrcDateItem(),val);
				}
			}
		}
		return this;
	}

	/**
	 * Copies source into the new target and stores the copy with requiredPosition true, so it
	 * keeps the position it carries. Returns target.
	 */
	private <T extends IMrcPropertyAttrs> T setPropertyValue(Context context,
			String key, T target, IMrcPropertyAttrs source) {
		IMrcPropertyAttrs cVal = target.copy(context, source);
		setPropertyValue(context, key, cVal,true);
		return target;
	}
	
	/**
	 * Example: if position 3 is held by key "a", adding "b" at position 3 throws
	 * IllegalArgumentException, while re-adding "a" there is allowed. A null position also throws.
	 * The counter is untouched, so automatic placement later skips this slot.
	 */
	protected void setRequiredPostion(String encodedParamString,
			IMrcPropertyAttrs paramValue) {
		synchronized (propertyNamesLock) {
			Object currValue = getPropertyValue(encodedParamString);
			if (currValue == null) {
				propertyNames = null;
			}
			if (currValue == null
					&& !(paramValue instanceof IMrcCaseHeader)) {
				IMrcPropertyAttrs attrs = paramValue;
				Integer requiredPosition = attrs.getPosition();
				if (requiredPosition == null) {
					throw new IllegalArgumentException(String.format(
							"Definition of position for '%s' parameter is required!",
							attrs.getName()));
				}
				String usedPositionParam = getUsedPositions().get(
						requiredPosition);
				if (usedPositionParam != null
						&& !usedPositionParam.equals(encodedParamString)) {
					throw new IllegalArgumentException(
							String.format(
									"Position %s in the type of case called '%s' is occupied by parameter '%s'. Can't add parameter '%s'",
									requiredPosition, getType(),
									usedPositionParam, attrs.getName()));
				}
				getUsedPositions()
						.put(requiredPosition, encodedParamString);
				if (StringUtils.isBlank(attrs.getId())) {
					attrs.setId(Integer.toString(requiredPosition));
				}
			}
		}
	}
}
