/*
 * Holds timing and count figures for one query run so they can be sent as XML or serialized. Each
 * figure is a long starting at 0, set through a plain setter and read back through a getter. No
 * method checks or combines them, so any total has to be worked out by the caller.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists all thirteen fields, so a new field has to be named here too or JAXB rejects the
 * class.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		namespace="http://data.business.actions.api.server.ws.mercury.ibpm.pro/", 
		propOrder = {
				"allExecTime", "mainPrepareTime", "collValidationTime",
				"mainCollExecTime", "mainCollExecCount", "subCollExecTime",
				"subCollExecCount", "subExecLeve1Time", "subExecLeve2Time",
				"subExecLeve3Time", "subExecLeve4Time", "initResultSetTime",
				"resultSetSize"})
public class DtoQueryStats implements Serializable {
	private static final long serialVersionUID = -3464545767681570787L;

	// Each field starts at 0, and a primitive is always written, so a figure never set is sent as
	// 0 rather than left out of the XML.
	@XmlElement		private long allExecTime = 0;
	@XmlElement		private long mainPrepareTime = 0;
	@XmlElement		private long collValidationTime = 0;
	@XmlElement		private long mainCollExecTime = 0;
	// Counts and times share the long type, and nothing here fixes the unit of the time fields.
	@XmlElement		private long mainCollExecCount = 0;
	@XmlElement		private long subCollExecTime = 0;
	@XmlElement		private long subCollExecCount = 0;
	// The Leve1 to Leve4 field names are also the XML element names, so renaming a field changes
	// the message format.
	@XmlElement		private long subExecLeve1Time = 0;
	@XmlElement		private long subExecLeve2Time = 0;
	@XmlElement		private long subExecLeve3Time = 0;
	@XmlElement		private long subExecLeve4Time = 0;
	@XmlElement		private long initResultSetTime = 0;
	// Also sent as 0 when unset, which reads the same as an empty result.
	@XmlElement		private long resultSetSize = 0;

	// Getters and setters pass values through unchanged, and negative numbers are accepted.
	public long getAllExecTime() {
		return allExecTime;
	}

	public void setAllExecTime(long allExecTime) {
		this.allExecTime = allExecTime;
	}

	public long getMainPrepareTime() {
		return mainPrepareTime;
	}

	public void setMainPrepareTime(long mainPrepareTime) {
		this.mainPrepareTime = mainPrepareTime;
	}

	public long getCollValidationTime() {
		return collValidationTime;
	}

	public void setCollValidationTime(long collValidationTime) {
		this.collValidationTime = collValidationTime;
	}

	public long getMainCollExecTime() {
		return mainCollExecTime;
	}

	public void setMainCollExecTime(long mainCollExecTime) {
		this.mainCollExecTime = mainCollExecTime;
	}

	public long getMainCollExecCount() {
		return mainCollExecCount;
	}

	public void setMainCollExecCount(long mainCollExecCount) {
		this.mainCollExecCount = mainCollExecCount;
	}

	public long getSubCollExecTime() {
		return subCollExecTime;
	}

	public void setSubCollExecTime(long subCollExecTime) {
		this.subCollExecTime = subCollExecTime;
	}

	public long getSubCollExecCount() {
		return subCollExecCount;
	}

	public void setSubCollExecCount(long subCollExecCount) {
		this.subCollExecCount = subCollExecCount;
	}

	public long getSubExecLeve1Time() {
		return subExecLeve1Time;
	}

	public void setSubExecLeve1Time(long subExecLeve1Time) {
		this.subExecLeve1Time = subExecLeve1Time;
	}

	public long getSubExecLeve2Time() {
		return subExecLeve2Time;
	}

	public void setSubExecLeve2Time(long subExecLeve2Time) {
		this.subExecLeve2Time = subExecLeve2Time;
	}

	public long getSubExecLeve3Time() {
		return subExecLeve3Time;
	}

	public void setSubExecLeve3Time(long subExecLeve3Time) {
		this.subExecLeve3Time = subExecLeve3Time;
	}

	public long getSubExecLeve4Time() {
		return subExecLeve4Time;
	}

	public void setSubExecLeve4Time(long subExecLeve4Time) {
		this.subExecLeve4Time = subExecLeve4Time;
	}

	public long getInitResultSetTime() {
		return initResultSetTime;
	}

	public void setInitResultSetTime(long initResultSetTime) {
		this.initResultSetTime = initResultSetTime;
	}

	public long getResultSetSize() {
		return resultSetSize;
	}

	public void setResultSetSize(long resultSetSize) {
		this.resultSetSize = resultSetSize;
	}
}
