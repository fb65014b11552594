/*
 * Carries a date as epoch milliseconds, serialized to XML as the element text with type and
 * isEncoded attributes. Constructors accept a Long, Calendar or Date and leave millis null when
 * given null. toCalendar and toString rebuild a Calendar in the default zone only when millis is
 * set.
 */
package pro.zentarel.mercury.attrs.javax;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.api.IObjectValue;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;

@XmlAccessorType (XmlAccessType.NONE)
@XmlType (
		namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
public class DateInMillis implements IObjectValue{

	private static final long serialVersionUID = 2242435000490590879L;

	// Defaults to the Date type name; setType accepts only date kinds.
	@XmlAttribute (required = false)
    private String type = AttributeType.DATE.getName();
	
    // Starts true, and setEncoded keeps it true.
    @XmlAttribute (required = true)
    private boolean isEncoded = true;
    
	@XmlValue
	private Long millis;

	public DateInMillis(Long millis){
		this.millis = millis;
	}
	
	public DateInMillis() {
		super();
	}
	public DateInMillis(Calendar calendar){
		this();
		if(calendar != null){
			this.millis = calendar.getTimeInMillis();
		}		
	}
    public DateInMillis(Date date){
    	this();
    	if(date != null){
    		this.millis = date.getTime();
    	}
    }
	/**
	 * @return the isEncoded
	 */
	public boolean isEncoded() {
		return isEncoded;
	}

	/**
	 * Always keeps the value encoded; the argument is ignored.
	 */
	public void setEncoded(boolean isEncoded) {
		this.isEncoded = true;
	}

	/**
	 * @return the millis
	 */
	public Long getMillis() {
		return millis;
	}

	/**
	 * @param millis the millis to set
	 */
	public void setMillis(Long millis) {
		this.millis = millis;
	}

	public static DateInMillis getInstance(){
		Calendar now = Calendar.getInstance();
		DateInMillis instance = new DateInMillis();
		instance.setMillis(now.getTimeInMillis());
		return instance;
	}
	
	// Unboxes millis, so callers must check for null first, as toCalendar and toString do.
	private Calendar milisToCalendar(){
		Calendar instance = Calendar.getInstance();
		instance.setTimeInMillis(millis);
		return instance;
	}

	public Calendar toCalendar(){
		if(millis != null){
			return milisToCalendar();
		}
		return null;
	}
	
	@Override
	public String toString(){
		if(millis != null ){
			Context context = MercuryConfig.createDefaultContext();
			// Formats through a fresh default context, not a caller's; with no millis the result
			// is an empty string rather than null.
			return CaseDateUtils.convertCalendarToString(context,milisToCalendar());
		}
		return "";
		
	}

	@Override
	public void setType(String type) {
		AttributeType at = AttributeType.getType(type);
		// A type that is not a date kind throws, and the current type is kept.
		if(!at.isDate()){
			throw new IllegalArgumentException("Type should be one of values: \"Date\", \"DateLong\" or \"Time\"");
		}
		this.type = type;		
	}

	@Override
	public String getType() {
		return type;
	}
}
