package pro.zentarel.mercury.business.data.api;

/**
 * Status of a case object (its metadata): how much of the object was loaded. The name of the
 * constant is what travels in XML and DTOs (readers upper-case it before
 * {@link #valueOf(String)}).
 */
public enum MrcCaseStatus {

	/** the whole object: header and all properties */
	ALL(true),
	/** no object behind the reference (e.g. an empty case header) */
	NULL(true),
	/** only the case header was loaded, properties are left out */
	ONLY_HEADER(true);

	/** Status assumed when none is given; a null status counts as this one. */
	public static final MrcCaseStatus DEFAULT_STATUS = ALL;

	/**
	 * Every constant passes true, so the isMrcObjectStatus check in
	 * MrcDataUtils.createMrcCaseHeaderInstance accepts all three statuses.
	 */
	private final boolean mrcObjectStatus;

	MrcCaseStatus(boolean mrcObjectStatus) {
		this.mrcObjectStatus = mrcObjectStatus;
	}

	/**
	 * @return whether the status may be given to a case object (and its header)
	 */
	public boolean isMrcObjectStatus() {
		return mrcObjectStatus;
	}
}
