/*
 * Carries a date as text, either epoch milliseconds in decimal (encoded) or a formatted long date,
 * serialized to XML as element text with type, isEncoded, format and locale attributes. The
 * getInstance overloads supply a default context and the current time, and all of them end in the
 * four-argument factory, which chooses the text form. toCalendar goes back through
 * CaseDateUtils.parseDate with a context that carries this object's locale.
 */
package pro.zentarel.mercury.attrs.javax;

import java.util.Calendar;
import java.util.Locale;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.api.IObjectValue;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;

@XmlAccessorType (XmlAccessType.NONE)
@XmlType (
		namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
public class DateInString implements IObjectValue {

	private static final long serialVersionUID = 2879345262665240834L;


	@XmlAttribute (required = false)
    private String type = AttributeType.DATE.getName();

    @XmlAttribute (required = false)
    private boolean isEncoded = false;

    @XmlAttribute (required = false)
    private String format;
    
    @XmlAttribute (required = false)
    private String locale;
    
    @XmlValue
    private String string;

    /**
	 * @return the isEncoded
	 */
	public boolean isEncoded() {
		return isEncoded;
	}


	/**
	 * @param isEncoded the isEncoded to set
	 */
	public void setEncoded(boolean isEncoded) {
		this.isEncoded = isEncoded;
	}


	/**
	 * @return the format
	 */
	public String getFormat() {
		return format;
	}


	/**
	 * @param format the format to set
	 */
	public void setFormat(String format) {
		this.format = format;
	}


	/**
	 * @return the string
	 */
	public String getString() {
		return string;
	}


	/**
	 * @param string the string to set
	 */
	public void setString(String string) {
		this.string = string;
	}


	/**
	 * @return the locale
	 */
	public String getLocale() {
		return locale;
	}


	/**
	 * @param locale the locale to set
	 */
	public void setLocale(String locale) {
		this.locale = locale;
	}


	// Each shorter overload fills one missing argument and delegates, down to the Context and
	// Calendar version.
	public static DateInString getInstance(){
    	Context context = MercuryConfig.createDefaultContext();
    	return getInstance(context, false);
    }

	public static DateInString getInstance(boolean isEncoded){
    	Context context = MercuryConfig.createDefaultContext();
    	return getInstance(context, isEncoded);
    }
    
	public static DateInString getInstance(Context context, boolean isEncoded) {
        Calendar now = Calendar.getInstance();
        return getInstance(context, now, isEncoded);
    }

	public static DateInString getInstance(Context context, Calendar date, boolean isEncoded){
		DateInString instance = new DateInString();
		// A null date returns a bare instance: isEncoded false, string null, type Date.
		if(date == null){
			return instance;
		}
		
		instance.setEncoded(isEncoded);
		
		// For example, a Calendar at 1000 ms past the epoch stores "1000".
		if(isEncoded){
			instance.setString(Long.toString(date.getTimeInMillis()));
		} else {
			
			//General Format
			Locale lLoc = null;
					
			// A blank context locale falls back to the system locale; otherwise the user locale is
			// resolved from the context's locale string.
			if(StringUtils.isBlank(context.getLocale())){
				lLoc = MercuryConfig.getSystemLocale();
			} else {
				lLoc = MercuryConfig.getUserLocale(context.getLocale());
			}
			
			// The long date pattern is used whatever the type field says, and the pattern is not
			// recorded in the format attribute.
			String format  = CaseDateUtils.getLongDateFormatPattern(context);
			
			instance.string = CaseDateUtils.convertCalendarToString(date, format, lLoc);
		}
		return instance;
	}

    
    
	public Calendar toCalendar(){
		Context context = MercuryConfig.createDefaultContext();
    	// The instance's own locale replaces the default context's locale before parsing.
    	context.setLocale(locale);
    	return CaseDateUtils.parseDate(context, this);
	}

	@Override
	public String toString(){
		// Returns the stored text unchanged, which is null on a bare instance.
		return string;
	}

	@Override
	public void setType(String type) {
		
		AttributeType at = AttributeType.getType(type);
		// The same date-kind check as DateInMillis; on failure the type is left unchanged.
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
