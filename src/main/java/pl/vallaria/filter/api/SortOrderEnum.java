package pl.vallaria.filter.api;

/**
 * Kierunek sortowania listy.
 */
public enum SortOrderEnum {
	// rosnąco
	ASCENDING,
	// malejąco
	DESCENDING;
}
