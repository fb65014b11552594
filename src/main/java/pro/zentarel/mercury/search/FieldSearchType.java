/*
 * Defines the kinds of value a search field can hold. Each constant supplies its own parsing of a
 * raw string, its own conversion of any value to BigDecimal, and a flag saying whether that
 * conversion applies. The text, string and composite-id kinds pass strings through unchanged and
 * share StringField's lenient conversion, and the date kind reuses the long kind. The numeric
 * kinds parse blank input to null and convert strings, BigDecimals and other Numbers, narrowing a
 * Number through the kind's own primitive first.
 */
package pro.zentarel.mercury.search;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public enum FieldSearchType {

	TextField {
		@Override
		public String parseFieldValue(final String pFieldValue) {
			return pFieldValue;
		}

		@Override
		public BigDecimal toBigDecimal(final Object object) {
			// Delegates to StringField, so only a numeric string converts; anything else,
			// including a BigDecimal, gives null.
			return StringField.toBigDecimal(object);
		}

		@Override
		public boolean isBigDecimalSupported() {
			return false;
		}
	},
	StringField {
		@Override
		public String parseFieldValue(final String pFieldValue) {
			return pFieldValue;
		}

		@Override
		public BigDecimal toBigDecimal(final Object object) {
			// Unlike the numeric kinds, an unparsable string is swallowed and yields null, as does
			// any non-String argument.
			if (object instanceof String) {
				try {
					return new BigDecimal((String) object);
				} catch (final NumberFormatException ignored) {
				}
			}
			return null;
		}

		@Override
		public boolean isBigDecimalSupported() {
			return false;
		}
	},
	LongField {
		@Override
		public Long parseFieldValue(final String pFieldValue) {
			// Blank means null, empty or whitespace only; other input goes to Long.parseLong,
			// which does not trim, so " 12" throws NumberFormatException.
			return StringUtils.isNotBlank(pFieldValue) ? Long.parseLong(pFieldValue) :null;
		}

		@Override
		public BigDecimal toBigDecimal(final Object object) {
			if(object instanceof String) {
				// A non-numeric string throws NumberFormatException here, while a fractional one
				// such as "3.5" is returned as is, not truncated.
				return new BigDecimal((String) object);
			}

			if(object instanceof BigDecimal) {
				return (BigDecimal) object;
			}

			if(object instanceof Number) {
				// Other Numbers are truncated to long first, so a Double 3.9 becomes 3.
				final long lValue = ((Number) object).longValue();
				return BigDecimal.valueOf(lValue);
			}

			return null;
		}

		@Override
		public boolean isBigDecimalSupported() {
			return true;
		}
	},
	DateField {
		@Override
		public Long parseFieldValue(final String pFieldValue) {
			return LongField.parseFieldValue(pFieldValue);
		}

		@Override
		public BigDecimal toBigDecimal(final Object object) {
			return LongField.toBigDecimal(object);
		}

		@Override
		public boolean isBigDecimalSupported() {
			return true;
		}
	},
	IntField {
		@Override
		public Integer parseFieldValue(final String pFieldValue) {
			return StringUtils.isNotBlank(pFieldValue) ? Integer.parseInt(pFieldValue) :null;
		}

		@Override
		public BigDecimal toBigDecimal(final Object object) {
			if(object instanceof String) {
				return new BigDecimal((String) object);
			}

			if(object instanceof BigDecimal) {
				return (BigDecimal) object;
			}

			if(object instanceof Number) {
				// intValue narrows silently: 2.7 becomes 2, and a Long beyond int range wraps.
				final int lValue = ((Number) object).intValue();
				return BigDecimal.valueOf(lValue);
			}

			return null;
		}

		@Override
		public boolean isBigDecimalSupported() {
			return true;
		}
	},
	FloatField {
		@Override
		public Float parseFieldValue(final String pFieldValue) {
			return StringUtils.isNotBlank(pFieldValue) ? Float.parseFloat(pFieldValue) :null;
		}

		@Override
		public BigDecimal toBigDecimal(final Object object) {
			if(object instanceof String) {
				return new BigDecimal((String) object);
			}

			if(object instanceof BigDecimal) {
				return (BigDecimal) object;
			}

			if(object instanceof Number) {
				// The float is widened to double before BigDecimal.valueOf, so a Float 0.1f comes
				// out as 0.10000000149011612.
				final float lValue = ((Number) object).floatValue();
				return BigDecimal.valueOf(lValue);
			}

			return null;
		}

		@Override
		public boolean isBigDecimalSupported() {
			return true;
		}
	},
	DoubleField {
		@Override
		public Double parseFieldValue(final String pFieldValue) {
			// Double.parseDouble trims surrounding whitespace, so " 1.5" parses, unlike the Long
			// and Integer kinds.
			return StringUtils.isNotBlank(pFieldValue) ? Double.parseDouble(pFieldValue) :null;
		}

		@Override
		public BigDecimal toBigDecimal(final Object object) {
			if(object instanceof String) {
				return new BigDecimal((String) object);
			}

			if(object instanceof BigDecimal) {
				return (BigDecimal) object;
			}

			if(object instanceof Number) {
				final double lValue = ((Number) object).doubleValue();
				return BigDecimal.valueOf(lValue);
			}

			return null;
		}

		@Override
		public boolean isBigDecimalSupported() {
			return true;
		}
	},
	CompositeIdField {
		@Override
		public String parseFieldValue(final String pFieldValue) {
			return pFieldValue;
		}

		@Override
		public BigDecimal toBigDecimal(final Object object) {
			return StringField.toBigDecimal(object);
		}

		@Override
		public boolean isBigDecimalSupported() {
			return false;
		}
	};

	/**
	 * The result type is inferred at the call site and unchecked, so assigning a LongField result
	 * to an Integer throws ClassCastException there.
	 */
	public abstract <T> T parseFieldValue(final String pFieldValue);

	public abstract BigDecimal toBigDecimal(final Object pObject);

	/**
	 * True for the numeric and date kinds, whose toBigDecimal handles Numbers; false for the
	 * string-like kinds.
	 */
	public abstract boolean isBigDecimalSupported();
}
