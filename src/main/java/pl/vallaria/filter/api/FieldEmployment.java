package pl.vallaria.filter.api;

/**
 * Marks how a field is stored or used.
 */
public enum FieldEmployment {
	
	//value stored in raw form 
	VALUE,
	
	//text value 
	TEXT,
	
	// field used for sorting
	SORT,
	
	//numerical field
	NUM;
	
}
