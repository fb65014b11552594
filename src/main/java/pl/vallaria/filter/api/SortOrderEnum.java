package pl.vallaria.filter.api;

/**
 * Sort direction of a list.
 */
public enum SortOrderEnum {
	// ascending
	ASCENDING,
	// descending
	DESCENDING;
}
