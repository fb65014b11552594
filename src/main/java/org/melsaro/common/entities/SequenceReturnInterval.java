package org.melsaro.common.entities;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Range of consecutive values reserved from a sequence: from {@code min} to {@code max}
 * inclusive. {@link SequenceReturnValue} assembles the reservation result from such ranges.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://entities.common.melsaro.org/")
public class SequenceReturnInterval implements Serializable {

	private static final long serialVersionUID = 2458937152407181926L;

	@XmlElement(name = "min", required = true)
	private long min;

	@XmlElement(name = "max", required = true)
	private long max;

	/**
	 * JAXB needs a no-argument constructor to unmarshal. It leaves min and max at 0, which is the
	 * one-value range 0..0.
	 */
	public SequenceReturnInterval() {
	}

	/**
	 * @param min
	 *            first value of the range
	 * @param max
	 *            last value of the range (not less than min)
	 */
	public SequenceReturnInterval(long min, long max) {
		// Equal bounds are allowed and give a single value, so a range built through this
		// constructor always has a size() of at least 1.
		if (max < min) {
			throw new IllegalArgumentException(String.format("Wrong interval: max %s is lower than min %s", max, min));
		}
		this.min = min;
		this.max = max;
	}

	public long getMin() {
		return min;
	}

	public void setMin(long min) {
		this.min = min;
	}

	public long getMax() {
		return max;
	}

	public void setMax(long max) {
		this.max = max;
	}

	/**
	 * @return number of values in the range, e.g. 3 for 10..12
	 */
	public int size() {
		return (int) (max - min + 1);
	}

	@Override
	public String toString() {
		return "[" + min + ".." + max + "]";
	}
}
