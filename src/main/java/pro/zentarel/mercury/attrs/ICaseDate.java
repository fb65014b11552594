package pro.zentarel.mercury.attrs;

/**
 * Interface of object containing date and time in various forms.<br/>
 * Date parts are independed values so it can be treat as container and
 * incomplete.  
 */
public interface ICaseDate {

	Integer getFullYear();

	void setFullYear(Integer fullYear);

	Integer getMonth();

	void setMonth(Integer month);

	Integer getDate();

	void setDate(Integer date);

	Integer getDayOfWeek();

	void setDayOfWeek(Integer dayOfWeek);

	Integer getHours();

	void setHours(Integer hours);

	Integer getMinutes();

	void setMinutes(Integer minutes);

	Integer getSeconds();

	void setSeconds(Integer seconds);

	Integer getMilliseconds();

	void setMilliseconds(Integer milliseconds);

	String getTimeZone();

	void setTimeZone(String timeZone);

}
