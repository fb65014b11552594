/*
 * Holds a named date property that keeps its date in two interchangeable forms: a Calendar built
 * on first use and a raw string value that holds either epoch millis or a formatted date. Every
 * date accessor, and also hashCode, equals and toString, goes through getCalendarDate. On first
 * use, getCalendarDate turns the string into a Calendar and sets isEncoded to "true", so from then
 * on getValue reports millis instead of the original text. Field setters start from the current
 * time when no date exists yet, and each changes only its own field. equals and copy also accept
 * an MrcDateItem, which is converted through its millis.
 */
package pro.zentarel.mercury.business.data.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.MTypeParam;

/**
 * Mercury date object.
 * 
 */
@XmlRootElement(name = "property")
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlAccessorType(XmlAccessType.NONE)
public class MrcDateProperty implements Serializable, IMrcDate, IMrcProperty {
	private static final long serialVersionUID = -1720263247107859248L;
	private String name;
	private String type;
	private String version;
	private String label;
	private String id;
	private Integer position;
	private String isRequired;
	private String updateable;
	/** Flag that, when <code>true</code>, marks the <code>value</code> slot as holding millis since Epoch instead of a formatted date. */
	private String isEncoded;
	/**
	 * Null until a setter runs or getCalendarDate parses value; once set it is the source of
	 * truth, and value is consulted again only after setValue(String) resets it to null.
	 */
	@JsonIgnore
	private Calendar date;
	/** Internal slot for date representation, either millis (<code>isEncoded=true</code>) or a formatted date string. */
	@JsonIgnore
	private String value;
	/** Internal slot for representation date format, used for formatted values and can be passed overriding default. */
	@JsonIgnore
	private String format;
	/** Internal slot for representation date locale, used when parsing formatted values. */
	@JsonIgnore
	private String locale;

	/**
	 * Leaves every slot null, so all date getters return null until a value or a field is set.
	 */
	public MrcDateProperty() {}
	
	/**
	 * Copies the shared attributes and the isEncoded flag; the date comes only from the item's
	 * millis, in the default zone given by Calendar.getInstance().
	 */
	public MrcDateProperty(MrcDateItem source) {
		this.name = source.getName();
		this.type = source.getType();
		this.version = source.getVersion();
		this.label = source.getLabel();
		this.id = source.getId();
		this.position = source.getPosition();
		this.isRequired = source.getIsRequired();
		this.updateable = source.getUpdateable();
		this.isEncoded = source.getIsEncoded();
		if(source.getTimeInMillis() != null) setTimeInMillis(source.getTimeInMillis());
	}

	@XmlAttribute(name = "name")
	@Override
	public String getName() {
		return name;
	}
	@Override
	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "type")
	@Override
	public String getType() {
		return type;
	}
	@Override
	public void setType(String type) {
		this.type = type;
	}

	@XmlAttribute(name = "version")
	@Override
	public String getVersion() {
		return version;
	}
	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	@XmlAttribute(name = "label")
	@Override
	public String getLabel() {
		return label;
	}
	@Override
	public void setLabel(String label) {
		this.label = label;
	}

	@XmlAttribute(name = "isRequired")
	@Override
	public String getIsRequired() {
		return isRequired;
	}
	@Override
	public void setIsRequired(String isRequired) {
		this.isRequired = isRequired;
	}

	@XmlAttribute(name = "updateable")
	@Override
	public String getUpdateable() {
		return updateable;
	}
	@Override
	public void setUpdateable(String updateable) {
		this.updateable = updateable;
	}

	@XmlAttribute(name = "isEncoded")
	@Override
	public String getIsEncoded() {
		return isEncoded;
	}
	@Override
	public void setIsEncoded(String isEncoded) {
		this.isEncoded = isEncoded;
	}

	/**
	 * This getter has no XML annotation, so under XmlAccessType.NONE this class does not bind the
	 * position to XML.
	 */
	@Override
	public Integer getPosition() {
		return position;
	}

	@Override
	public void setPosition(Integer position) {
		this.position = position;
	}

	@XmlAttribute(name = "id", required = false)
	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@XmlElement(name = "fullYear", required = true, defaultValue = "2018")
	@Override
	public Integer getFullYear() {
		// Reading any field goes through getCalendarDate, which may parse value here and throw
		// IllegalStateException if value matches neither format.
		if(getCalendarDate() != null) {
			return date.get(Calendar.YEAR);
		}
		return null;
	}
	@Override
	public void setFullYear(Integer fullYear) {
		// With no date, this starts from Calendar.getInstance(), which is now in the default zone,
		// so setting only the year keeps today's month, day and time. A pending value is parsed
		// first, and a null argument fails on unboxing.
		if(getCalendarDate() == null) {
			date = Calendar.getInstance();
		}
		this.date.set(Calendar.YEAR, fullYear.intValue());
	}

	@XmlElement(name = "month", required = true, defaultValue = "1")
	@Override
	public Integer getMonth() {
		if(getCalendarDate() != null) {
			// Calendar months are zero-based; the +1 makes January 1, so Calendar.MONTH 11 is
			// returned as 12.
			return date.get(Calendar.MONTH) + 1;
		}
		return null;
	}
	@Override
	public void setMonth(Integer month) {
		if(getCalendarDate() == null) {
			date = Calendar.getInstance();
		}
		// Reverses the getter's shift, so setMonth(3) stores Calendar.MONTH 2, which is March. The
		// default Calendar is lenient, so 13 rolls into January of the next year.
		this.date.set(Calendar.MONTH, month.intValue() - 1);
	}

	@XmlElement(name = "date", required = true, defaultValue = "1")
	@Override
	public Integer getDate() {
		if(getCalendarDate() != null) {
			return date.get(Calendar.DAY_OF_MONTH);
		}
		return null;
	}
	@Override
	public void setDate(Integer dayOfMonth) {
		if(getCalendarDate() == null) {
			date = Calendar.getInstance();
		}
		this.date.set(Calendar.DAY_OF_MONTH, dayOfMonth.intValue());
	}

	@XmlElement(name = "dayOfWeek", required = false)
	@Override
	public Integer getDayOfWeek() {
		if(getCalendarDate() != null) {
			// Uses Calendar numbering, with Calendar.SUNDAY as 1 through Calendar.SATURDAY as 7.
			return date.get(Calendar.DAY_OF_WEEK);
		}
		return null;
	}
	@Override
	public void setDayOfWeek(Integer dayOfWeek) {
		// day of week is derived from the date, nothing to set
	}

	@XmlElement(name = "hours", required = false)
	@Override
	public Integer getHours() {
		if(getCalendarDate() != null) {
			// Uses the 24-hour clock, 0 to 23.
			return date.get(Calendar.HOUR_OF_DAY);
		}
		return null;
	}
	@Override
	public void setHours(Integer hours) {
		if(getCalendarDate() == null) {
			date = Calendar.getInstance();
		}
		this.date.set(Calendar.HOUR_OF_DAY, hours.intValue());
	}

	@XmlElement(name = "minutes", required = false)
	@Override
	public Integer getMinutes() {
		if(getCalendarDate() != null) {
			return date.get(Calendar.MINUTE);
		}
		return null;
	}
	@Override
	public void setMinutes(Integer minutes) {
		if(getCalendarDate() == null) {
			date = Calendar.getInstance();
		}
		this.date.set(Calendar.MINUTE, minutes.intValue());
	}

	@XmlElement(name = "seconds", required = false)
	@Override
	public Integer getSeconds() {
		if(getCalendarDate() != null) {
			return date.get(Calendar.SECOND);
		}
		return null;
	}
	@Override
	public void setSeconds(Integer seconds) {
		if(getCalendarDate() == null) {
			date = Calendar.getInstance();
		}
		this.date.set(Calendar.SECOND, seconds.intValue());
	}

	@XmlElement(name = "milliseconds", required = false)
	@Override
	public Integer getMilliseconds() {
		if(getCalendarDate() != null) {
			return date.get(Calendar.MILLISECOND);
		}
		return null;
	}
	@Override
	public void setMilliseconds(Integer milliseconds) {
		if(getCalendarDate() == null) {
			date = Calendar.getInstance();
		}
		this.date.set(Calendar.MILLISECOND, milliseconds.intValue());
	}

	@XmlElement(name = "timeZone", required = false)
	@Override
	public String getTimeZone() {
		if(getCalendarDate() != null) {
			// Returns a zone ID such as "Europe/Paris"; if no zone was ever set, this is the JVM
			// default zone.
			return date.getTimeZone().getID();
		}
		return null;
	}
	@Override
	public void setTimeZone(String timeZone) {
		// A blank ID is ignored and the current zone is kept; TimeZone.getTimeZone maps an
		// unrecognised ID to GMT.
		if(StringUtils.isNotBlank(timeZone)) {
			if(getCalendarDate() == null) {
				date = Calendar.getInstance();
			}
			// Changing the zone keeps the instant but shifts what the field getters report.
			date.setTimeZone(TimeZone.getTimeZone(timeZone));
		}
	}

	/**
	 * Return time in milliseconds since January 1, 1970 [GMT].
	 */
	@Override
	public Long getTimeInMillis() {
		// The instant does not depend on the zone; the result is null when there is neither a date
		// nor a value.
		if(getCalendarDate() != null) {
			return date.getTimeInMillis();
		}
		return null;
	}
	@Override
	public void setTimeInMillis(Long timeInMilis) {
		// Replaces the whole instant but keeps the Calendar's zone; value is left as it is, but
		// once a date exists it no longer feeds the date.
		if(getCalendarDate() == null) {
			date = Calendar.getInstance();
		}		
		this.date.setTimeInMillis(timeInMilis.longValue());
	}
	/**
	 * If no <code>Calendar</code> is set yet, builds it from <code>value</code>, either as millis or by parsing the formatted string.
	 * @return calculated date or null if there is neither a date nor a value
	 */
	private Calendar getCalendarDate() {
		// Parses only once; after date is set, value is ignored until setValue(String) clears date
		// again.
		if(this.date == null && StringUtils.isNotBlank(value)) {
			this.date = Calendar.getInstance();
			
			// A blank or "false" flag means value is formatted text; any other flag value is read
			// as millis.
			if(StringUtils.isBlank(isEncoded) || "false".equals(isEncoded)) {
				String dateFormat = StringUtils.isBlank(format) ? MercuryConfig.getDateLongFormat() : format;
				
				SimpleDateFormat sdf = CaseDateUtils.prepareSimpleDateFormat(null, true, dateFormat, locale);
				
				try {
					date.setTime(sdf.parse(value));
				} catch (ParseException e) {
					// A fixed fallback pattern, tried with the same locale when the configured or
					// passed format does not match.
					SimpleDateFormat sdfAlt = CaseDateUtils.prepareSimpleDateFormat(null, true, "yyyy/MM/dd HH:mm:ss.SS z", locale);
					try {
						date.setTime(sdfAlt.parse(value));
					} catch (ParseException e1) {
						// The exception carries the first parse error as its cause and names the
						// primary format, not the fallback.
						throw new IllegalStateException(String.format("Wrong value with date representation: value: '%s', format: '%s', locale: '%s'", value, dateFormat, locale), e);
					}
				}
				// Marks the value as resolved, so getValue now returns the millis of the parsed
				// date instead of the original text.
				isEncoded = "true";
			} else {
				// A non-numeric value here throws NumberFormatException.
				date.setTimeInMillis(Long.parseLong(value));
			}
		}
		return this.date;
	}
	/**
	 * Returns packed date as <code>Long</code> value for timed date if <code>isEncoded=true</code>. Otherwise produces date value formatted according to the format.
	 * Tries to use passed <code>format</code> for date formatting. If not passed defaults to the configured long date format.
	 * The date value is generated with the system locale from configuration.
	 */
	@Override
	public String getValue() {
    	// Encoded properties report the Calendar's current instant, so field changes made after
    	// setValue(Long) appear in the result.
    	if("true".equals(getIsEncoded()) && getCalendarDate() != null) {
    		return Long.toString(date.getTimeInMillis());
    	}

    	// A formatted value set through setValue(String) is returned unchanged until something
    	// parses it; only a date built purely through setters is formatted here.
    	if(value == null) {
    		if(getCalendarDate() != null) {
				String dateFormat = StringUtils.isBlank(format) ? MercuryConfig.getDateLongFormat() : format;
				// The formatted result is produced from the current date on every call, so changes
				// made through the field setters are reflected in this string.
				return CaseDateUtils.convertCalendarToString(date, dateFormat, MercuryConfig.getSystemLocale());
    		}
    	}

		// Reached with a formatted string not yet parsed, or with null when there is no date at
		// all.
		return this.value;
	}
	/**
	 * Sets date value which is string representation. It is parsed lazily according to <code>format</code> when the date is needed.
	 * See also {@link #setValue(Long)}.
	 */
	@Override
	public void setValue(String value) {
		// Clearing date defers parsing to the next date access, so a malformed string fails there
		// and not here.
		this.value = value;
		this.date = null;
		this.isEncoded = "false";
	}
    /**
     * Setter for the date represented with millis since Epoch.
     * Direct assignment to value slot. Each subsequent gets for that slot will reverse it as Long value. See also {@link #setValue(String)}.
     */
    public void setValue(Long timeInMilis) {
        // Keeps value and date in step at once, so no parsing is needed later; a null argument
        // fails on unboxing.
        this.value = Long.toString(timeInMilis.longValue());
        this.date = Calendar.getInstance();
		this.date.setTimeInMillis(timeInMilis);
		isEncoded = "true";
    }
	public String getFormat() {
		return format;
	}
	/**
	 * Affects only later parsing and formatting; a date already parsed is not read again.
	 */
	public void setFormat(String format) {
		this.format = format;
	}
	public String getLocale() {
		return locale;
	}
	/**
	 * Used only when value is parsed; getValue formats with the configured system locale instead.
	 */
	public void setLocale(String locale) {
		this.locale = locale;
	}
	@Override
	public int hashCode() {
		// Mirrors equals: blank strings count as absent, a missing isRequired or updateable is
		// replaced by its default, and label falls back to name, so properties that equals treats
		// as the same get the same hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + (StringUtils.isBlank(this.id) ? 0 : id.hashCode());
		String tIsRequired = StringUtils.isBlank(isRequired) ? Boolean.toString(MTypeParam.DEFAULT_IS_REQURED) : isRequired;
		result = prime * result + tIsRequired.hashCode();
		String tLabel = StringUtils.isBlank(label) ? name : label;
		result = prime * result + (StringUtils.isBlank(tLabel) ? 0 : tLabel.hashCode());
		result = prime * result + (StringUtils.isBlank(this.name) ? 0 : name.hashCode());
		result = prime * result + ((this.position == null) ? 0 : position.hashCode());
		result = prime * result + (StringUtils.isBlank(this.type) ? 0 : type.hashCode());
		String tUpdateable = StringUtils.isBlank(updateable) ? MTypeParam.DEFAULT_UPDATABLE : updateable;
		result = prime * result + tUpdateable.hashCode();
		result = prime * result + (StringUtils.isBlank(this.version) ? 0 : version.hashCode());
		// May parse value, which sets isEncoded and can throw IllegalStateException;
		// Calendar.hashCode covers the instant and the calendar settings.
		result = prime * result + ((getCalendarDate() == null) ? 0 : date.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		return equals(obj, false);
	}
	@Override
	public boolean equals(Object obj, boolean ignoreId) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		
		MrcDateProperty other = null;
		// An MrcDateItem is compared by wrapping it in a temporary property, so only its shared
		// attributes and its millis count.
		if(obj instanceof MrcDateItem) {
			other = new MrcDateProperty((MrcDateItem)obj);
		} else {
			if (getClass() != obj.getClass())
				return false;
		}
		if(other == null) other = (MrcDateProperty) obj;
		
		// With ignoreId set, two properties with different ids can still be equal.
		if(!ignoreId) {
			if (StringUtils.isBlank(id)) {
				if (StringUtils.isNotBlank(other.id))
					return false;
			} else if (!id.equals(other.id))
				return false;
		}
		
		// filling defaults if empty.
		String tIsRequired = StringUtils.isBlank(isRequired) ? Boolean.toString(MTypeParam.DEFAULT_IS_REQURED) : isRequired;
		String oIsRequired = StringUtils.isBlank(other.isRequired) ? Boolean.toString(MTypeParam.DEFAULT_IS_REQURED) : other.isRequired;
		if (!tIsRequired.equals(oIsRequired))
			return false;
		
		// A blank label is treated as the name, so label "" with name "start" matches label
		// "start" with name "start".
		String tLabel = StringUtils.isBlank(label) ? name : label;
		String oLabel = StringUtils.isBlank(other.label) ? other.name : other.label;
		if (StringUtils.isBlank(tLabel)) {
			if (StringUtils.isNotBlank(oLabel))
				return false;
		} else if (!tLabel.equals(oLabel))
			return false;
		
		if (StringUtils.isBlank(name)) {
			if (StringUtils.isNotBlank(other.name))
				return false;
		} else if (!name.equals(other.name))
			return false;
		
		if (position == null) {
			if (other.position != null)
				return false;
		} else if (!position.equals(other.position))
			return false;

		if (StringUtils.isBlank(type)) {
			if (StringUtils.isNotBlank(other.type))
				return false;
		} else if (!type.equals(other.type))
			return false;

		String tUpdateable = StringUtils.isBlank(updateable) ? MTypeParam.DEFAULT_UPDATABLE : updateable;
		String oUpdateable = StringUtils.isBlank(other.updateable) ? MTypeParam.DEFAULT_UPDATABLE : other.updateable;
		if (!tUpdateable.equals(oUpdateable))
			return false;

		if (StringUtils.isBlank(version)) {
			if (StringUtils.isNotBlank(other.version))
				return false;
		} else if (!version.equals(other.version))
			return false;
		
		// Calendar.equals also compares time zone and calendar settings, so the same instant held
		// in two zones makes the properties unequal.
		Calendar d1 = getCalendarDate();
		Calendar d2 = other.getCalendarDate();
		if (d1 == null) {
			if (d2 != null)
				return false;
		} else if (!d1.equals(d2))
			return false;
		
		return true;
	}
	@Override
	public String toString() {
		// Formats in the JVM default zone, not the Calendar's own zone, and ignores the format
		// slot.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		String calendarDateStr = "n/a";
		Calendar calendarDate = getCalendarDate();
		if(calendarDate != null) {
			calendarDateStr = sdf.format(calendarDate.getTime());
		}
		return MrcDateProperty.class.getSimpleName() + " [" + calendarDateStr + "]";
	}

	/**
	 * Overwrites the shared attributes from any IMrcPropertyAttrs source and returns this;
	 * isEncoded keeps its current value.
	 */
	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		this.name = source.getName();
		this.type = source.getType();
		this.version = source.getVersion();
		this.label = source.getLabel();
		this.id = source.getId();
		this.position = source.getPosition();
		this.isRequired = source.getIsRequired();
		this.updateable = source.getUpdateable();

		// The instant is copied, and from another property also its time zone; format, locale and
		// the cached string value are not taken from the source.
		if(source instanceof MrcDateItem) {
			MrcDateItem other = (MrcDateItem)source;
			if(other.getTimeInMillis() != null) setTimeInMillis(other.getTimeInMillis());
		} else if(source instanceof MrcDateProperty) {
			MrcDateProperty other = (MrcDateProperty)source;
			if(other.getTimeInMillis() != null) {
				setTimeInMillis(other.getTimeInMillis());
				setTimeZone(other.getTimeZone());
			}
		}
		
		return this;
	}
}
