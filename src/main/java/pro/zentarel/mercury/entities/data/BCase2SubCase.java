/*
 * Declares the record that links a case to a sub-case. It holds a package id, a field name, the
 * sub-case id and a Long version, and it can copy itself through ICopyable.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * C2S is the implementing type itself, so ICopyable<C2S> copies to and from the same link type.
 */
public interface BCase2SubCase<C2S>
		extends Serializable, MBigData, ICopyable<C2S>, MEntity, MIdModifier<Long>, MEntityToString, MBpmObject {

	Long getPackageId();

	void setPackageId(Long packageId);

	String getFieldName();

	void setFieldName(String fieldName);

	Long getSubCaseId();

	void setSubCaseId(Long subCaseId);

	Long getVersion();

	void setVersion(Long version);
}
