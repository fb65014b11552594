/*
 * Holds a search field's description in mutable fields and implements SearchField plus a copy
 * contract. Alternate index kinds are kept in a lazily created set, and when exactly one is
 * present it overrides the stored kind on reads. Copies, whether new or written into an existing
 * object, rebuild that set but share the getters array reference. Equality and hashing compare
 * every field, using the stored kind rather than the one getSearchType reports.
 */
package pro.zentarel.mercury.search;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import pl.vallaria.filter.api.ICopyable;

public class SearchFieldSimple implements SearchField, ICopyable<SearchFieldSimple> {

	private static final long serialVersionUID = 7531674021898341940L;
	private String name;
	private String getter;
	private String[] getters;
	private FieldSearchType searchType;
	
	private Set<LuceneAttributeType> alternateSearchTypes;
	private FieldStore store;
	private String paramName;
	private String entityFieldName;
	
	private String entityName;
	
	private String recomendedLabel;

    /**
     * Starts false and the constructors leave it so; only setSorted or a copy changes it, possibly
     * to null.
     */
    private Boolean sorted = false;

	public SearchFieldSimple() {
	}

	public SearchFieldSimple(String pName, FieldSearchType pSearchType, FieldStore pStore, String pGetter, String pParamName, String pEntityFieldName,
			String pEntityName, String pRecomendedLabel) {
		// Delegates with a null getters array.
		this(pName, pSearchType, pStore, pGetter, null, pParamName, pEntityFieldName, pEntityName, pRecomendedLabel);
	}
	

	public SearchFieldSimple(String pName, FieldSearchType pSearchType, FieldStore pStore, String pGetter, String pGetters[], String pParamName, String pEntityFieldName, String pEntityName, String pRecomendedLabel) {
		super();
		this.name = pName;
		this.searchType = pSearchType;
		this.store = pStore;
		this.getter = pGetter;
		this.getters = pGetters;
		this.paramName = pParamName;
		this.entityFieldName = pEntityFieldName;
		this.entityName = pEntityName;
		this.recomendedLabel = pRecomendedLabel;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String pName) {
		this.name = pName;
	}

	@Override
	public FieldSearchType getSearchType() {
		// With exactly one alternate, its mapped kind wins, so a LongField with alternate NUMBER
		// reports DoubleField; with two or more, the stored kind is returned.
		if (hasAlternateSearchTypes() && getAlternateSearchTypes().size() == 1) {
			return getAlternateSearchTypes().iterator().next().getFieldSearchType();
		}
		
		return searchType;
	}

	public void setSearchType(FieldSearchType pSearchType) {
		this.searchType = pSearchType;
	}

	@Override
	public FieldStore getStore() {
		return store;
	}

	@Override
	public SearchFieldSimple copy() {
		// Passes the raw searchType field, not getSearchType, so the copy keeps the stored kind
		// and the same getters array.
		SearchFieldSimple copy = new SearchFieldSimple(name, searchType, store, getter, getters, paramName, entityFieldName, entityName, recomendedLabel);
		
		// Rebuilding through addAlternateSearchType gives the copy its own set, so adding
		// alternates to either object does not affect the other.
		if (hasAlternateSearchTypes()) {
			for (LuceneAttributeType attr : getAlternateSearchTypes()) {
				copy.addAlternateSearchType(attr);
			}
		}

		// Set after construction because the constructor always leaves sorted false.
		copy.setSorted(sorted);
		return copy;
	}

	@Override
	public SearchFieldSimple convert2SearchFieldSimple() {
		// Returns a fresh copy even though this object is already a SearchFieldSimple.
		return copy();
	}

	public void setStore(FieldStore pStore) {
		this.store = pStore;
	}

	@Override
	public String getGetter() {
		return getter;
	}

	public void setGetter(String pGetter) {
		this.getter = pGetter;
	}

	@Override
	public String[] getGetters() {
		return getters;
	}

	public void setGetters(String[] pGetters) {
		this.getters = pGetters;
	}

	@Override
	public String getParamName() {
		return paramName;
	}

	public void setParamName(String pParamName) {
		this.paramName = pParamName;
	}

	@Override
	public String getEntityFieldName() {
		return entityFieldName;
	}

	public void setEntityFieldName(String pEntityFieldName) {
		this.entityFieldName = pEntityFieldName;
	}

	@Override
	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String pEntityName) {
		this.entityName = pEntityName;
	}

	public String getRecomendedLabel() {
		return recomendedLabel;
	}

	public void setRecomendedLabel(String pRecomendedLabel) {
		this.recomendedLabel = pRecomendedLabel;
	}
	
	@Override
	public Set<LuceneAttributeType> getAlternateSearchTypes() {
		// Returns the live set, or null until the first alternate is added.
		return alternateSearchTypes;
	}

	@Override
	public boolean hasAlternateSearchTypes() {
		// Treats a null set and an empty set alike as having no alternates.
		return alternateSearchTypes != null && !alternateSearchTypes.isEmpty();
	}
	
	@Override
	public void addAlternateSearchType(LuceneAttributeType alternateSearchType) {
		// The set is created on first use, and adding a kind already present leaves it unchanged.
		if (alternateSearchTypes == null) {
			alternateSearchTypes = new HashSet<LuceneAttributeType>();
		}
		
		alternateSearchTypes.add(alternateSearchType);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((alternateSearchTypes == null) ? 0 : alternateSearchTypes.hashCode());
		result = prime * result + ((entityFieldName == null) ? 0 : entityFieldName.hashCode());
		result = prime * result + ((entityName == null) ? 0 : entityName.hashCode());
		result = prime * result + ((getter == null) ? 0 : getter.hashCode());
		// Arrays.hashCode hashes the getters by content, matching the Arrays.equals check in
		// equals.
		result = prime * result + Arrays.hashCode(getters);
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((paramName == null) ? 0 : paramName.hashCode());
		result = prime * result + ((recomendedLabel == null) ? 0 : recomendedLabel.hashCode());
		result = prime * result + ((searchType == null) ? 0 : searchType.hashCode());
		result = prime * result + ((store == null) ? 0 : store.hashCode());
		result = prime * result + ((sorted == null) ? 0 : sorted.hashCode());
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
		SearchFieldSimple other = (SearchFieldSimple) obj;
		if (alternateSearchTypes == null) {
			if (other.alternateSearchTypes != null)
				return false;
		} else if (!alternateSearchTypes.equals(other.alternateSearchTypes))
			return false;
		if (entityFieldName == null) {
			if (other.entityFieldName != null)
				return false;
		} else if (!entityFieldName.equals(other.entityFieldName))
			return false;
		if (entityName == null) {
			if (other.entityName != null)
				return false;
		} else if (!entityName.equals(other.entityName))
			return false;
		if (getter == null) {
			if (other.getter != null)
				return false;
		} else if (!getter.equals(other.getter))
			return false;
		if (!Arrays.equals(getters, other.getters))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (paramName == null) {
			if (other.paramName != null)
				return false;
		} else if (!paramName.equals(other.paramName))
			return false;
		if (recomendedLabel == null) {
			if (other.recomendedLabel != null)
				return false;
		} else if (!recomendedLabel.equals(other.recomendedLabel))
			return false;
		// Enum constants compare by identity, and the stored kind is used, not the one
		// getSearchType derives from alternates.
		if (searchType != other.searchType)
			return false;
		if (store != other.store)
			return false;
		if (sorted == null) {
			if (other.sorted != null)
				return false;
		} else if (!sorted.equals(other.sorted))
			return false;
		return true;
	}

	@Override
	public SearchFieldSimple copy(SearchFieldSimple source) {
		// Overwrites every field of this object from source and returns this; the getters array is
		// shared, not duplicated.
		this.name = source.name;
		this.searchType = source.searchType;
		this.store = source.store;
		this.getter = source.getter;
		this.getters = source.getters;
		this.paramName = source.paramName;
		this.entityFieldName = source.entityFieldName;
		this.entityName = source.entityName;
		this.recomendedLabel = source.recomendedLabel;
		// Alternates replace any already present on this object and are rebuilt as a new set.
		this.alternateSearchTypes = null;
		if (source.hasAlternateSearchTypes()) {
			for(LuceneAttributeType attr : source.getAlternateSearchTypes())
				addAlternateSearchType(attr);
		}
		this.sorted = source.sorted;
		return this;
	}

	@Override
	public void copyTo(SearchFieldSimple target) {
		// Works like copy(source) in the other direction, writing into target and returning
		// nothing.
		target.name = this.name;
		target.searchType = this.searchType;
		target.store = this.store;
		target.getter = this.getter;
		target.getters = this.getters;
		target.paramName = this.paramName;
		target.entityFieldName = this.entityFieldName;
		target.entityName = this.entityName;
		target.recomendedLabel = this.recomendedLabel;
		// Replaces the target's existing alternates with a new set.
		target.alternateSearchTypes = null;
		if (hasAlternateSearchTypes()) {
			for(LuceneAttributeType attr : getAlternateSearchTypes())
				target.addAlternateSearchType(attr);
		}
		target.sorted = this.sorted;
	}

	@Override
	public Boolean getSorted() {
		return sorted;
	}

	public void setSorted(Boolean sorted) {
		this.sorted = sorted;
	}
}
