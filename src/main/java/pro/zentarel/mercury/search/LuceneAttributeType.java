/*
 * Maps field kinds to index attribute kinds, each carrying a suffix that is appended to a base
 * field name. DATE shares NUMBER's suffix, so both report isNumber and encode to the same name.
 */
package pro.zentarel.mercury.search;

public enum LuceneAttributeType {

	NUMBER("_N"),
	STRING("_S"),
	TEXT("_T"),
	DATE("_N");

	private final String suffix;

	LuceneAttributeType(final String suffix) {

		this.suffix = suffix;
	}

	public String getSuffix() {
		return suffix;
	}

	public boolean isNumber() {
		return SearchField.NUMERIC_SUFFIX.equals(getSuffix());
	}

	public FieldSearchType getFieldSearchType() {
		switch (this) {
			case DATE:
				return FieldSearchType.DateField;
			case NUMBER:
				// Every numeric field kind maps back as DoubleField, so LongField to NUMBER to
				// DoubleField does not round-trip.
				return FieldSearchType.DoubleField;
			case STRING:
				return FieldSearchType.StringField;
			case TEXT:
				return FieldSearchType.TextField;
			default:
				throw new IllegalAccessError("Brak obsługi pola typu " + name());
		}
	}

	public String encodeFieldName(final String baseFieldName) {
		return baseFieldName.concat(getSuffix());
	}

	public String decodeFieldName(final String fieldName) {
		// Strips as many trailing characters as the suffix has, without checking that they match:
		// "price_N" gives "price", and a name shorter than the suffix throws.
		return fieldName.substring(0, fieldName.length()-getSuffix().length());
	}

	/**
	 * A null argument throws NullPointerException; StringField and CompositeIdField fall to the
	 * default, STRING.
	 */
	public static LuceneAttributeType valueOf(FieldSearchType fieldSearchType) {
		switch(fieldSearchType) {
		case TextField:
			return LuceneAttributeType.TEXT;
		case DateField:
			return LuceneAttributeType.DATE;
		case DoubleField:
		case FloatField:
		case IntField:
		case LongField:
			return LuceneAttributeType.NUMBER;
		default:
			return LuceneAttributeType.STRING;
		}
	}
}
