/*
 * Serializable, mutable holder of a page size and number that implements IPage, with constructors
 * that copy from a library Page or another IPage. toString, hashCode and equals all go through
 * getOrigPage, which builds a fresh Page from the two fields, so equality follows Page's own
 * equals. getOrigPage is hidden from Jackson and CXF Aegis.
 */
package pro.zentarel.mercury.dto.paging;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.paging.Page;

import pro.zentarel.mercury.logic.paging.IPage;

public class PageTransportable implements Serializable, IPage{
	private static final long serialVersionUID = -5210221106589109534L;

	/**
	 * These defaults of 60 rows on page one hold only for constructors that leave the fields
	 * unset.
	 */
	private int size = 60;
	private int number = 1;
	
	public PageTransportable() {
	}
	
	public PageTransportable(int number) {
		this.number = number;
	}

	public PageTransportable(int size, int number) {
		this.size = size;
		this.number = number;
	}
	
	public PageTransportable(Page orig) {
		size = orig.getSize();
		number = orig.getNumber();
	}
	
	public PageTransportable(IPage page) {
		size = page.getSize();
		number = page.getNumber();
	}

	@Override
	public int getSize() {
		return size;
	}

	@Override
	public void setSize(int size) {
		this.size = size;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	@Override
	public String toString() {
		Page orig = getOrigPage();
		return "Page [number=" + orig.getNumber() + ", size="
				+ orig.getSize() + ", firstRowNumber="
				+ orig.getFirstRowNumber() + ", lastRowNumber="
				+ orig.getLastRowNumber() + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 32;
		int result = 1;
		// With result starting at 1, the hash is 32 + h, where h is the Page hash. Deriving it
		// from getOrigPage keeps it consistent with equals.
		result = prime * result + getOrigPage().hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because this checks the exact class, an instance of a subclass never equals a
		// PageTransportable.
		if (getClass() != obj.getClass())
			return false;
		PageTransportable other = (PageTransportable) obj;
		if (!getOrigPage().equals(other.getOrigPage()))
			return false;
		return true;
	}

	@IgnoreProperty
	@JsonIgnore
	@Override
	public Page getOrigPage() {
		// A new Page is built on each call, so later changes to size or number do not affect Pages
		// already returned.
		return new Page(this.size, this.number);
	}
}
