/*
 * Fixed set of built-in subtypes; each constant holds one instance created when the enum loads,
 * and getSubType hands out that shared object.
 */
package pro.zentarel.mercury.attrs.sub;

import pro.zentarel.mercury.attrs.sub.api.ISubType;

/**
 * Enumeration prepared to serve as storage for available subtypes
 * 
 */
public enum AttributeSubType {
	JSON_NVP(new JSONNameValuePairSubType()),
	NVP(new NameValuePairSubType()),
	ANY(new AnySubType()),
	ENTRY(new EntrySubType()),
	MAP(new MapSubType())
	;

	private final ISubType subType;

	AttributeSubType(ISubType subType) {
		this.subType = subType;
	}

	public ISubType getSubType() {
		return subType;
	}
}
