package pl.vallaria.filter.api;

/**
 * Tells a lookup how it uses the cache.
 */
public enum CacheUsage {
	//do not use cache 
	NONE,
	//use cache to look up the data 
	TO_USE,
	// use cache way to refresh recent data
	REFRESH
}
