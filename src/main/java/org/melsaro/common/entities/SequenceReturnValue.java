/*
 * Holds a sequence of long values as a list of intervals, where each interval supplies
 * interval.size() consecutive values starting at getMin(), and lets callers read them by position
 * or iterate over them. The size field caches the total count: setIntervals recomputes it and add
 * increases it. The index field is a shared cursor that both get and the Iterator methods advance.
 * Changes and reads go through the lock object, which getLock recreates if it is missing.
 */
package org.melsaro.common.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://entities.common.melsaro.org/")
@XmlSeeAlso({ SequenceReturnInterval.class })
public class SequenceReturnValue implements Serializable, Iterator<Long> {

	private static final long serialVersionUID = -6764069776770113622L;

	@XmlElementWrapper(name = "intervals", required = true, nillable = true)
	@XmlElement(name = "item")
	protected List<SequenceReturnInterval> intervals;

	@XmlElement(name = "index", required = true, nillable = true)
	protected int index = 0;

	@XmlElement(name = "size", required = true, nillable = true)
	protected int size = 0;

	private transient Object lock = new Object();

	public Object getLock() {
		// The lock field is transient, so it is null after Java deserialization and must be
		// rebuilt here.
		if (lock == null) {
			lock = new Object();
		}
		return lock;
	}

	public List<SequenceReturnInterval> getIntervals() {
		if (intervals == null) {
			intervals = new ArrayList<SequenceReturnInterval>();
			// Setting size to zero keeps the cached total in step with the new empty list.
			size = 0;
		}
		return intervals;
	}

	public void setIntervals(List<SequenceReturnInterval> intervals) {
		synchronized (getLock()) {
			// Copying the list means later changes to the caller's list cannot get out of step
			// with the size total computed below.
			this.intervals = new ArrayList<SequenceReturnInterval>(intervals);
			this.size = 0;
			for (SequenceReturnInterval interval : this.intervals) {
				this.size += interval.size();
			}
		}
	}

	private void checkIndex(int index) {
		// Valid positions are 0 to size-1, so on an empty sequence (size 0) every index throws.
		if (index < 0 || index >= size) {
			throw new ArrayIndexOutOfBoundsException(
					String.format("Wrong index value %s. Expected value from interval 0 to %s", index, size - 1));
		}
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		checkIndex(index);
		synchronized (getLock()) {
			this.index = index;
		}
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		// size is only returned value
	}

	public void add(SequenceReturnInterval interval) {
		synchronized (getLock()) {
			getIntervals().add(interval);
			this.size += interval.size();
		}
	}

	public long get(int index) {
		checkIndex(index);
		synchronized (getLock()) {
			long value = 0;
			// The cursor moves to the requested position and then past it, so a following next()
			// continues from index+1.
			this.index = index;
			int elements = 0;
			for (SequenceReturnInterval interval : intervals) {
				// Example: intervals {min 10, size 3} and {min 50, size 2}, get(4). The first pass
				// sets elements to 3 and 4 < 3 fails. The second pass gives position 4-3=1 and
				// elements 5, so the value is 50+1=51 and the cursor becomes 5.
				int positionInInterval = this.index - elements;
				elements += interval.size();
				if (this.index < elements) {
					value = interval.getMin() + positionInInterval;
					break;
				}
			}
			this.index++;
			return value;
		}
	}

	@Override
	public boolean hasNext() {
		return index < size;
	}

	@Override
	public Long next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// get advances the cursor, so repeated next() calls walk the whole sequence.
		return get(index);
	}

	@Override
	public void remove() {
		throw new IllegalStateException("Method is not implemented.");
	}

	// change index to 0. 
	public void reset() {
		this.index = 0;
	}

}
