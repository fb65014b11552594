/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * One page of a list: its size and number (counted from 1) and the row numbers it covers.
 */
package pl.slawas.paging;

import java.io.Serializable;

/**
 * A page of {@code size} rows with number {@code number}; page 1 holds rows 1..size, page 2
 * rows size+1..2*size, and so on. Two pages are equal when size and number are equal.
 */
public class Page implements Serializable {

    private static final long serialVersionUID = -3164811474335932907L;

    private final int size;

    private final int number;

    /**
     * @param size   rows on a page
     * @param number page number, counted from 1
     */
    public Page(int size, int number) {
        this.size = size;
        this.number = number;
    }

    public int getSize() {
        return size;
    }

    public int getNumber() {
        return number;
    }

    /**
     * @return number (counted from 1) of the first row on this page, e.g. 21 for page 3 of 10
     */
    public int getFirstRowNumber() {
        return (number - 1) * size + 1;
    }

    /**
     * @return number (counted from 1) of the last row on this page, e.g. 30 for page 3 of 10
     */
    public int getLastRowNumber() {
        return number * size;
    }

    @Override
    public int hashCode() {
        return 31 * size + number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Page other = (Page) obj;
        return size == other.size && number == other.number;
    }

    @Override
    public String toString() {
        return "Page [number=" + number + ", size=" + size + ", firstRowNumber=" + getFirstRowNumber()
                + ", lastRowNumber=" + getLastRowNumber() + "]";
    }
}
