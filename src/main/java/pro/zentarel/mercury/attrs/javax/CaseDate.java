/*
 * Holds a date-time as separate Integer fields (year, month, day, weekday, time parts) plus a
 * time-zone string, mapped one-to-one to XML elements in a fixed namespace. Fields are plain and
 * may be null, and getInstance fills them from the current Calendar through CaseDateUtils.
 * Equality and hashing ignore the raw fields and compare the Calendar that
 * CaseDateUtils.encodeDate builds from them, so two objects whose fields yield the same Calendar
 * are equal.
 */
package pro.zentarel.mercury.attrs.javax;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.ICaseDate;

/**
 * Represents a Date value which
 * contains details down to the millisecond.
 * 
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (
		namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")

public class CaseDate implements Serializable, ICaseDate
	{
		
	private static final long serialVersionUID = -1725678247107859248L;
	
	// The year travels in the XML element named key, not fullYear, so readers and writers of the
	// XML must use that name.
	@XmlElement (required = true, name = "key", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private Integer fullYear;
	
	@XmlElement (required = true, name = "month", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private Integer month;
	
	@XmlElement (required = true, name = "date", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private Integer date;

	// From dayOfWeek onward the elements are optional, and an absent one leaves its field null.
	@XmlElement (required = false, name = "dayOfWeek", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private Integer dayOfWeek;
	
	@XmlElement (required = false, name = "hours", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private Integer hours;
	
	@XmlElement (required = false, name = "minutes", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private Integer minutes;
	
	@XmlElement (required = false, name = "seconds", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private Integer seconds;
	
	@XmlElement (required = false, name = "milliseconds", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private Integer milliseconds;

	@XmlElement (required = false, name = "timeZone", namespace = "http://attr.actions.api.server.ws.mercury.ibpm.pro/")
	private String timeZone;

	// JAXB needs this no-argument constructor to create instances while unmarshalling.
	public CaseDate (){
		
	}
	
	/**
	 * Copies all fields of the given date.
	 */
	public CaseDate(ICaseDate caseDate){
		// Each getter is read once; a null source throws NullPointerException here.
		this.fullYear = caseDate.getFullYear();
		this.month = caseDate.getMonth();
		this.date = caseDate.getDate();
		this.dayOfWeek = caseDate.getDayOfWeek();
		this.hours = caseDate.getHours();
		this.minutes = caseDate.getMinutes();
		this.seconds = caseDate.getSeconds();
		this.milliseconds = caseDate.getMilliseconds();
		this.timeZone = caseDate.getTimeZone();
	}
	
	public static CaseDate getInstance(){
		CaseDate instance = new CaseDate();
		// setDateValue spreads the current time, in the default zone and locale, across the
		// separate fields.
		CaseDateUtils.setDateValue(instance, Calendar.getInstance());
		return instance;
	}
	
	@Override
	public Integer getFullYear() {
		return fullYear;
	}
	@Override
	public void setFullYear(Integer fullYear) {
		this.fullYear = fullYear;
	}
	@Override
	public Integer getMonth() {
		return month;
	}
	@Override
	public void setMonth(Integer month) {
		this.month = month;
	}
	@Override
	public Integer getDate() {
		return date;
	}
	@Override
	public void setDate(Integer date) {
		this.date = date;
	}
	@Override
	public Integer getDayOfWeek() {
		return dayOfWeek;
	}

	@Override
	public void setDayOfWeek(Integer dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}
	@Override
	public Integer getHours() {
		return hours;
	}
	@Override
	public void setHours(Integer hours) {
		this.hours = hours;
	}
	@Override
	public Integer getMinutes() {
		return minutes;
	}
	@Override
	public void setMinutes(Integer minutes) {
		this.minutes = minutes;
	}
	@Override
	public Integer getSeconds() {
		return seconds;
	}
	@Override
	public void setSeconds(Integer seconds) {
		this.seconds = seconds;
	}
	@Override
	public Integer getMilliseconds() {
		return milliseconds;
	}
	@Override
	public void setMilliseconds(Integer milliseconds) {
		this.milliseconds = milliseconds;
	}
	
	@Override
	public String getTimeZone() {
		return timeZone;
	}
	
	@Override
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
	
	
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash comes from the encoded Calendar so that it agrees with equals; when encoding
		// gives null the result is 31 * 1 + 0 = 31.
		Calendar thisDate = CaseDateUtils.encodeDate(this);
		result = prime * result
				+ ((thisDate == null) ? 0 : thisDate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;

		CaseDate other = null;
		// Any ICaseDate, including other implementations, is copied into a CaseDate so that both
		// sides are encoded the same way.
		if (obj instanceof ICaseDate){
			other = new CaseDate((ICaseDate) obj);
		} else if (getClass() != obj.getClass()) {
			return false;
		}
		
		if(other == null){
			other = (CaseDate) obj;
		}
		
		// Calendar.equals matches both the instant and the calendar parameters, such as the time
		// zone.
		Calendar thisDate = CaseDateUtils.encodeDate(this);
		Calendar otherDate = CaseDateUtils.encodeDate(other);
		
		// Two values that both encode to null count as equal.
		if (thisDate == null) {
			if (otherDate != null)
				return false;
		} else if (!thisDate.equals(otherDate))
			return false;
		
		return true;
	}

}
