package pl.vallaria.filter.api;

/**
 * Tells a search how strictly accuracy is checked.
 */
public enum Accuracy {
	
	//should check accuracy of search 
	SHOULD,
	
	// must check accuracy
	MUST,
	
	// not assume or check accuracy
	NOT;
	
}
