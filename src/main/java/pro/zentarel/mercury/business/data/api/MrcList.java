/*
 * Holds an ordered list of arbitrary items plus optional metadata that supplies a class name; in
 * XML the items appear as repeated item elements. Items are added, read and removed by index on an
 * internal ArrayList, and readers get a shallow copy. equals and hashCode look only at the
 * metadata and at the items in order. copy deep-copies from another MrcList, creating a fresh
 * instance of the same class for each recognised item type and adding any other object by
 * reference.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.context.Context;

/**
 * Mercury list of objects.
 *
 */
@XmlRootElement(name = "arrayElement")
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
@XmlAccessorType(XmlAccessType.NONE)
public class MrcList extends MrcSimpleProperty implements IMrcList, Serializable {

    private static final long serialVersionUID = 3236647690170752600L;
    /** simple metadata, provides the class name of the list */
    @XmlElement(name = "metadata", required = false, namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
    private MrcObjectMetadata metadata;
    /** array with objects */
    @XmlElement(name = "item", required = false, namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
    private List<Object> array;

    /**
     * Starts empty with no metadata, so getMrcClassName returns an empty string.
     */
    public MrcList() {
        this.array = new ArrayList<>();
        this.metadata = null;
    }

    public MrcList(MrcObjectMetadata metadata) {
        this.array = new ArrayList<>();
        this.metadata = metadata;
    }

    /**
     * Copies the collection into a new list, so later changes to the caller's collection are not
     * seen here; a null collection throws NullPointerException.
     */
    public MrcList(MrcObjectMetadata metadata, Collection<MrcObject> mrcObjectList) {
        this.array = new ArrayList<>(mrcObjectList);
        this.metadata = metadata;
    }

    /**
     * Adds data as object of any class.
     */
    @Override
	public void addArrayData(Object element) {
        // Does no type or null check, so any object, including null and duplicates, is appended.
        this.array.add(element);
    }

    @Override
	public Object getArrayData(int index) {
        // The index must be 0 to size-1; otherwise IndexOutOfBoundsException is thrown.
        return this.array.get(index);
    }

    @Override
    public int getArraySize() {
        return this.array.size();
    }

    @Override
    public String getMrcClassName() {
        return metadata != null ? metadata.getClassName() : "";
    }

    /**
     * @return internal array list representation. Internal collection cannot be changed, but a new one is returned as a copy of internal data.
     */
    @Override
    public List<Object> getUnmodifiableArray() {
        // A shallow copy: the returned list can be changed freely, but its items are the same
        // objects held in this list.
        return new ArrayList<>(this.array);
    }
    @Override
    public boolean isEmptyArray() {
        return this.array.isEmpty();
    }
    @Override
    public void removeIndex(int index) {
        // Removes by position, since the int overload of List.remove is chosen; later items shift
        // down by one.
        this.array.remove(index);
    }
    @Override
    public String toString() {
        return MrcList.class.getSimpleName() + " [className=" + getMrcClassName() + ", array=" + array + "]";
    }
    @Override
    public IMrcObjectMetadata getMetadata() {
        return metadata;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        // Like equals, leaves out the list's own attributes (name, id, position).
        int result = 1;
        result = prime * result + ((this.metadata == null) ? 0 : this.metadata.hashCode());
        result = prime * result + ((this.array == null) ? 0 : this.array.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
			return true;
        if (obj == null)
			return false;
        if (getClass() != obj.getClass())
			return false;
        MrcList other = (MrcList) obj;
        if (this.metadata == null) {
            if (other.metadata != null)
				return false;
        } else if (!this.metadata.equals(other.metadata))
			return false;
        // Items are compared element by element, consistent with hashCode.
        if(this.array == null && other.array != null)
        	return false;
        else if(other.array == null && this.array != null)
        	return false;

        // List.equals compares size and each pair in order, so [a, b] and [b, a] differ.
        boolean diffArrays = other.array != null && this.array != null && !other.array.equals(this.array);

        if(diffArrays) return false;

        return true;
    }
    /** The list's own id is not part of {@link #equals(Object)}, so ignoreId changes nothing. */
    @Override
    public boolean equals(Object obj, boolean ignoreId) {
        return equals(obj);
    }
	@Override
	public IMrcPropertyAttrs copy(Context context, IMrcPropertyAttrs source) {
		// The base attributes are copied first; if source is not an MrcList, nothing else changes.
		super.copy(context, source);
		if(source instanceof MrcList) {
			MrcList other = (MrcList) source;

			// Existing metadata is updated in place; otherwise the source's metadata object is
			// shared rather than cloned, and it must be an MrcObjectMetadata or the cast fails.
			if(this.metadata != null) {
				this.metadata.copy(context, other.getMetadata());
			} else {
				this.metadata = (MrcObjectMetadata)other.getMetadata();
			}

			// Drops the previous items, so after the copy the list holds only copies of the
			// source's items.
			if(!this.array.isEmpty()) {
				this.array.clear();
			}
			for(Object item : other.array) {
				// Order matters, because an item that matches an earlier test is never checked
				// against later ones. An MrcList is also an MrcSimpleProperty, its superclass, so
				// it must be tested first to be rebuilt as a list.
				if(item instanceof MrcObjectWithRequiredPosition) {
					copyItemToArray(context, new MrcObjectWithRequiredPosition(), item);
				} else if(item instanceof MrcObject) {
					copyItemToArray(context, new MrcObject(), item);
				} else if(item instanceof MrcList) {
					copyItemToArray(context, new MrcList(), item);
				} else if(item instanceof MrcSimpleItem) {
					copyItemToArray(context, new MrcSimpleItem(), item);
				} else if(item instanceof MrcDateItem) {
					copyItemToArray(context, new MrcDateItem(), item);
				} else if(item instanceof MrcSimpleProperty) {
					copyItemToArray(context, new MrcSimpleProperty(), item);
				} else if(item instanceof MrcDateProperty) {
					copyItemToArray(context, new MrcDateProperty(), item);
				} else if(item instanceof MrcLobProperty) {
					copyItemToArray(context, new MrcLobProperty(), item);
				} else {
					// Items of any other class are shared by reference.
					array.add(item);
				}
			}

		}
		return this;
	}
	/**
	 * Preserves one-to-one classes.
	 */
	private <T extends IMrcPropertyAttrs> T copyItemToArray(Context context, T target, Object source) {
		// The object returned by copy is what gets stored; the callers here do not use the
		// returned target.
		array.add(target.copy(context, (IMrcPropertyAttrs)source));
		return target;
	}
}
