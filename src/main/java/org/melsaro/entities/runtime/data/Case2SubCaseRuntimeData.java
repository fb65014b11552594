/*
 * Wraps a Case2SubCase link and records its package and sub case ids at construction in final
 * fields. isPackageChanged and isSubCaseChanged compare the current inherited ids with that
 * record. The wrapper also carries a newCase flag and two type codes. equals and hashCode extend
 * the superclass versions with all five of these fields, so the two methods stay consistent.
 */
package org.melsaro.entities.runtime.data;

import pro.zentarel.mercury.entities.data.Case2SubCase;

public class Case2SubCaseRuntimeData extends Case2SubCase {
	/**
	 * Set once from the same value handed to super and never reassigned, so it keeps the id the
	 * object started with.
	 */
	private final Long oldPackageId;
	private final Long oldSubCaseId;

	private boolean newCase;

	private String packageTypeCode;
	private String subCaseTypeCode;

	/**
	 * Copies all five inherited values from forUpdate and leaves newCase false and both type codes
	 * null.
	 */
	public Case2SubCaseRuntimeData(Case2SubCase forUpdate) {
		super(forUpdate.getId(), forUpdate.getPackageId(), forUpdate.getFieldName(), forUpdate.getSubCaseId(),
		    forUpdate.getVersion());
		this.oldPackageId = forUpdate.getPackageId();
		this.oldSubCaseId = forUpdate.getSubCaseId();
		this.newCase = false;
	}

	public Case2SubCaseRuntimeData(Case2SubCase forUpdate, boolean isNewCase, String packageTypeCode,
	    String subCaseTypeCode) {
		super(forUpdate.getId(), forUpdate.getPackageId(), forUpdate.getFieldName(), forUpdate.getSubCaseId(),
		    forUpdate.getVersion());
		this.oldPackageId = forUpdate.getPackageId();
		this.oldSubCaseId = forUpdate.getSubCaseId();
		this.newCase = isNewCase;
		this.packageTypeCode = packageTypeCode;
		this.subCaseTypeCode = subCaseTypeCode;
	}

	/**
	 * Both ids are recorded from the values passed to super, so isPackageChanged and
	 * isSubCaseChanged both start out false.
	 */
	public Case2SubCaseRuntimeData(Long id, Long packageId, String fieldName, Long subCaseId, Long version,
	    boolean isNewCase, String packageTypeCode, String subCaseTypeCode) {
		super(id, packageId, fieldName, subCaseId, version);
		this.oldPackageId = packageId;
		this.oldSubCaseId = subCaseId;
		this.newCase = isNewCase;
		this.packageTypeCode = packageTypeCode;
		this.subCaseTypeCode = subCaseTypeCode;
	}

	public Long getOldPackageId() {
		return oldPackageId;
	}

	public Long getOldSubCaseId() {
		return oldSubCaseId;
	}

	public boolean isNewCase() {
		return newCase;
	}

	public void setNewCase(boolean newCase) {
		this.newCase = newCase;
	}

	public String getPackageTypeCode() {
		return packageTypeCode;
	}

	public void setPackageTypeCode(String packageTypeCode) {
		this.packageTypeCode = packageTypeCode;
	}

	public String getSubCaseTypeCode() {
		return subCaseTypeCode;
	}

	public void setSubCaseTypeCode(String subCaseTypeCode) {
		this.subCaseTypeCode = subCaseTypeCode;
	}

	/**
	 * The comparison is null-safe. With old 5 and current 7 it returns true; with old null and
	 * current 3 it returns true; with both null it returns false.
	 */
	public boolean isPackageChanged() {
		if (oldPackageId == null) {
			if (getPackageId() != null) {
				return true;
			}
		} else if (!oldPackageId.equals(getPackageId())) {
			return true;
		}
		return false;
	}

	/**
	 * Follows the same null rules as isPackageChanged, applied to the sub case ids.
	 */
	public boolean isSubCaseChanged() {
		if (oldSubCaseId == null) {
			if (getSubCaseId() != null) {
				return true;
			}
		} else if (!oldSubCaseId.equals(getSubCaseId())) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (newCase ? 1231 : 1237);
		result = prime * result + ((oldPackageId == null) ? 0 : oldPackageId.hashCode());
		result = prime * result + ((oldSubCaseId == null) ? 0 : oldSubCaseId.hashCode());
		result = prime * result + ((packageTypeCode == null) ? 0 : packageTypeCode.hashCode());
		result = prime * result + ((subCaseTypeCode == null) ? 0 : subCaseTypeCode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Inherited fields are checked first. Any mismatch there ends the test before the cast
		// below.
		if (!super.equals(obj)) {
			return false;
		}
		// A plain Case2SubCase can pass super.equals, but the exact class check rejects it. This
		// keeps equality symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Case2SubCaseRuntimeData other = (Case2SubCaseRuntimeData) obj;
		if (newCase != other.newCase) {
			return false;
		}
		if (oldPackageId == null) {
			if (other.oldPackageId != null) {
				return false;
			}
		} else if (!oldPackageId.equals(other.oldPackageId)) {
			return false;
		}
		if (oldSubCaseId == null) {
			if (other.oldSubCaseId != null) {
				return false;
			}
		} else if (!oldSubCaseId.equals(other.oldSubCaseId)) {
			return false;
		}
		if (packageTypeCode == null) {
			if (other.packageTypeCode != null) {
				return false;
			}
		} else if (!packageTypeCode.equals(other.packageTypeCode)) {
			return false;
		}
		if (subCaseTypeCode == null) {
			if (other.subCaseTypeCode != null) {
				return false;
			}
		} else if (!subCaseTypeCode.equals(other.subCaseTypeCode)) {
			return false;
		}
		return true;
	}
}
