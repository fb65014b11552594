/*
 * Represents one date-valued property as an XML "item": descriptive attributes (name, type,
 * version, label, id, position, required and updateable flags) sit beside one Calendar that holds
 * the value. The value is read and written as separate year, month, day, hour, minute, second,
 * millisecond and time-zone parts, and each setter works on that one shared Calendar.
 * MrcDateProperty values enter through the copy constructor, copy and equals, and only the epoch
 * milliseconds are taken from them. Equality and hashing treat blank strings like missing ones and
 * put defaults in place of blank isRequired, updateable and label values.
 */
package pro.zentarel.mercury.business.data.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.business.data.utils.XMLReaderHelper;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.MTypeParam;

/**
 * With XmlAccessType.NONE only the annotated getters are bound, so position and timeInMillis have
 * no XML form and travel only through Java code.
 */
@XmlRootElement(name = "item")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcDateItem implements Serializable, IMrcDate {

    private static final long serialVersionUID = -1720263247103459248L;

    private String name;

    private String type;

    private String version;

    private String label;

    private String id;

    private Integer position;

    private String isRequired;

    private String updateable;

    /**
     * Sole store of the value; it stays null until a setter, the copy constructor or copy creates
     * it, and while it is null every date getter returns null.
     */
    @JsonIgnore
    private Calendar date;

    public MrcDateItem() {
        super();
    }

    /**
     * The date is created only when the property carries milliseconds, so a property without a
     * value gives a null date rather than the current time; the Calendar gets the default zone,
     * since only the instant is taken.
     */
    public MrcDateItem(MrcDateProperty other) {
        this.name = other.getName();
        this.type = other.getType();
        this.version = other.getVersion();
        this.label = other.getLabel();
        this.id = other.getId();
        this.position = other.getPosition();
        this.isRequired = other.getIsRequired();
        this.updateable = other.getUpdateable();
        if (other.getTimeInMillis() != null) {
            setTimeInMillis(other.getTimeInMillis());
        }
    }

    @Override
    @XmlAttribute(name = "name")
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    @XmlAttribute(name = "type")
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    @XmlAttribute(name = "version")
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    @XmlAttribute(name = "label")
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    @XmlAttribute(name = "isRequired")
    public String getIsRequired() {
        return isRequired;
    }

    @Override
    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    @Override
    @XmlAttribute(name = "updateable")
    public String getUpdateable() {
        return updateable;
    }

    @Override
    public void setUpdateable(String updateable) {
        this.updateable = updateable;
    }

    @Override
    @XmlAttribute(name = "isEncoded")
    public String getIsEncoded() {
        return "true"; // always reported as encoded
    }

    @Override
    public void setIsEncoded(String isEncoded) {
        // We must ignore any set for this value
    }

    @Override
    public Integer getPosition() {
        return position;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    @XmlAttribute(name = "id", required = false)
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    @XmlElement(name = "fullYear", required = true, defaultValue = "2018")
    public Integer getFullYear() {
        // Gives the year of the stored instant in the Calendar's own zone, so changing the zone
        // can change this value for the same instant.
        if (date != null) {
            return date.get(Calendar.YEAR);
        }
        return null;
    }

    @Override
    public void setFullYear(Integer fullYear) {
        // Calendar.getInstance starts from the current instant in the default zone, so a date
        // built from only year, month and day keeps the current time of day until hours, minutes,
        // seconds and milliseconds are set too; a null argument fails when unboxed.
        if (date == null) {
            date = Calendar.getInstance();
        }
        date.set(Calendar.YEAR, fullYear);
    }

    @Override
    @XmlElement(name = "month", required = true, defaultValue = "1")
    public Integer getMonth() {
        if (date != null) {
            return date.get(Calendar.MONTH) + 1; // because the MONTH field has numeric values starting at zero
        }
        return null;
    }

    /**
     * setMonth(12) stores MONTH 11, which getMonth turns back into 12; setMonth(13) passes 12 on,
     * which the lenient default Calendar rolls into January of the following year.
     */
    @Override
    public void setMonth(Integer month) {
        if (date == null) {
            date = Calendar.getInstance();
        }
        date.set(Calendar.MONTH, month - 1); // because the MONTH field has numeric values starting at zero
    }

    @Override
    @XmlElement(name = "date", required = true, defaultValue = "1")
    public Integer getDate() {
        if (date != null) {
            return date.get(Calendar.DAY_OF_MONTH);
        }
        return null;
    }

    @Override
    public void setDate(Integer dayOfMonth) {
        if (date == null) {
            date = Calendar.getInstance();
        }
        date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    @Override
    @XmlElement(name = "dayOfWeek", required = false)
    public Integer getDayOfWeek() {
        if (date != null) {
            return date.get(Calendar.DAY_OF_WEEK);
        }
        return null;
    }

    @Override
    public void setDayOfWeek(Integer dayOfWeek) {
        // Here we just do nothing and ignore any dayOfWeek set
    }

    @Override
    @XmlElement(name = "hours", required = false)
    public Integer getHours() {
        // HOUR_OF_DAY is the 24-hour field, so 3 pm reports 15 rather than 3.
        if (date != null) {
            return date.get(Calendar.HOUR_OF_DAY);
        }
        return null;
    }

    @Override
    public void setHours(Integer hours) {
        if (date == null) {
            date = Calendar.getInstance();
        }
        date.set(Calendar.HOUR_OF_DAY, hours);
    }

    @Override
    @XmlElement(name = "minutes", required = false)
    public Integer getMinutes() {
        if (date != null) {
            return date.get(Calendar.MINUTE);
        }
        return null;
    }

    @Override
    public void setMinutes(Integer minutes) {
        if (date == null) {
            date = Calendar.getInstance();
        }
        date.set(Calendar.MINUTE, minutes);
    }

    @Override
    @XmlElement(name = "seconds", required = false)
    public Integer getSeconds() {
        if (date != null) {
            return date.get(Calendar.SECOND);
        }
        return null;
    }

    @Override
    public void setSeconds(Integer seconds) {
        if (date == null) {
            date = Calendar.getInstance();
        }
        date.set(Calendar.SECOND, seconds);
    }

    @Override
    @XmlElement(name = "milliseconds", required = false)
    public Integer getMilliseconds() {
        if (date != null) {
            return date.get(Calendar.MILLISECOND);
        }
        return null;
    }

    @Override
    public void setMilliseconds(Integer milliseconds) {
        if (date == null) {
            date = Calendar.getInstance();
        }
        date.set(Calendar.MILLISECOND, milliseconds);
    }

    @Override
    @XmlElement(name = "timeZone", required = false)
    public String getTimeZone() {
        // Reports the zone ID held by the Calendar, such as "Europe/Paris", which is the default
        // zone unless setTimeZone changed it.
        if (date != null) {
            return date.getTimeZone().getID();
        }
        return null;
    }

    @Override
    public void setTimeZone(String timeZone) {
        // A null or blank zone leaves everything as it is, including a null date; an ID that
        // TimeZone does not recognise becomes GMT.
        if (StringUtils.isNotBlank(timeZone)) {
            if (date == null) {
                date = Calendar.getInstance();
            }
            date.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
    }

    @Override
    public Long getTimeInMillis() {
        if (date != null) {
            return date.getTimeInMillis();
        }
        return null;
    }

    @Override
    public void setTimeInMillis(Long timeInMilis) {
        // Replaces the instant but keeps the Calendar's zone, so later field getters report that
        // instant in that zone.
        if (date == null) {
            date = Calendar.getInstance();
        }
        date.setTimeInMillis(timeInMilis);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A blank id adds 0, so null and "" ids hash alike, just as equals treats them as equal.
        result = prime * result + (StringUtils.isBlank(id) ? 0 : id.hashCode());
        result = prime * result + getIsEncoded().hashCode();
        result = prime * result + (StringUtils.isBlank(isRequired) ? Boolean.toString(MTypeParam.DEFAULT_IS_REQURED) : isRequired).hashCode();
        // As in equals, a blank label is replaced by the name, so label null with name "due"
        // hashes the same as label "due" with name "due".
        String tLabel = (StringUtils.isBlank(label) ? name : label);
        result = prime * result + (StringUtils.isBlank(tLabel) ? 0 : tLabel.hashCode());
        result = prime * result + (StringUtils.isBlank(name) ? 0 : name.hashCode());
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        result = prime * result + (StringUtils.isBlank(type) ? 0 : type.hashCode());
        result = prime * result + (StringUtils.isBlank(updateable) ? MTypeParam.DEFAULT_UPDATABLE : updateable).hashCode();
        result = prime * result + (StringUtils.isBlank(version) ? 0 : version.hashCode());
        // The date is hashed via Calendar.hashCode. Blank strings are hashed as their equals()
        // fallbacks, so this hash follows the blank-tolerant equality.
        result = prime * result + ((date == null) ? 0 : date.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates with ignoreId false, so the id takes part in plain equality.
        return equals(obj, false);
    }

    @Override
    public boolean equals(Object obj, boolean ignoreId) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        MrcDateItem other = null;
        // A MrcDateProperty is wrapped through the copy constructor so that every check below
        // compares two MrcDateItem objects; its rebuilt date has the default zone.
        if (obj instanceof MrcDateProperty) {
            other = new MrcDateItem((MrcDateProperty) obj);
        } else if (getClass() != obj.getClass())
            return false;
        if (other == null) {
            other = (MrcDateItem) obj;
        }
        // With ignoreId true two items that differ only by id are equal; otherwise a null id and a
        // blank id count as the same.
        if (!ignoreId) {
            if (StringUtils.isBlank(id)) {
                if (StringUtils.isNotBlank(other.id))
                    return false;
            } else if (!id.equals(other.id))
                return false;
        }
        // Blank values fall back to DEFAULT_DATE_IS_ENCODED before the comparison.
        String tisEncoded = (StringUtils.isBlank(getIsEncoded()) ? XMLReaderHelper.DEFAULT_DATE_IS_ENCODED : getIsEncoded());
        String oisEncoded = (StringUtils.isBlank(other.getIsEncoded()) ? XMLReaderHelper.DEFAULT_DATE_IS_ENCODED : other.getIsEncoded());
        if (!tisEncoded.equals(oisEncoded))
            return false;
        // A blank isRequired is read as the default flag turned into text, so "" on one side
        // matches the default's text on the other.
        String tIsRequired = (StringUtils.isBlank(isRequired) ? Boolean.toString(MTypeParam.DEFAULT_IS_REQURED) : isRequired);
        String oIsRequired = (StringUtils.isBlank(other.isRequired) ? Boolean.toString(MTypeParam.DEFAULT_IS_REQURED) : other.isRequired);
        if (!tIsRequired.equals(oIsRequired))
            return false;
        // A blank label falls back to the name, so label "" with name "due" matches label "due"
        // with name "due".
        String tLabel = (StringUtils.isBlank(label) ? name : label);
        String oLabel = (StringUtils.isBlank(other.label) ? other.name : other.label);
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
        // Position is compared null-safely by value; null only equals null.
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
        // A blank updateable is read as DEFAULT_UPDATABLE on either side before the comparison.
        String tUpdateable = (StringUtils.isBlank(updateable) ? MTypeParam.DEFAULT_UPDATABLE : updateable);
        String oUpdateable = (StringUtils.isBlank(other.updateable) ? MTypeParam.DEFAULT_UPDATABLE : other.updateable);
        if (!tUpdateable.equals(oUpdateable))
            return false;
        if (StringUtils.isBlank(version)) {
            if (StringUtils.isNotBlank(other.version))
                return false;
        } else if (!version.equals(other.version))
            return false;

        // Calendar.equals also compares zone and calendar settings, so the same instant held in
        // two different zones is unequal.
        if (date == null) {
            if (other.date != null)
                return false;
        } else if (!date.equals(other.date))
            return false;

        return true;
    }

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

        if (source instanceof MrcDateItem) {
            MrcDateItem other = (MrcDateItem) source;
            if (other.date != null) {
                date = (Calendar) other.date.clone();
            }
        } else if (source instanceof MrcDateProperty) {
            MrcDateProperty other = (MrcDateProperty) source;
            if (other.getTimeInMillis() != null) {
                setTimeInMillis(other.getTimeInMillis());
            }
        }
        return this;
    }
}
