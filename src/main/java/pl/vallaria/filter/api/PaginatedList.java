package pl.vallaria.filter.api;

import java.util.List;

/**
 * Getters from this interface get information for a full list, not only for a page,
 * e.g. for totalSize , getList() is only for portion defined by objectsPerPage and pageNumber 
 * 
 *
 */
public interface PaginatedList<Obj> {

	/**
	 * Holds only the current page. The other getters describe the full list.
	 */
	List<Obj> getList();

	int getPageNumber();

	int getObjectsPerPage();

	/**
	 * Total size of the full list, not just this page.
	 */
	Long getFullListSize();
	
	String getSortCriterion();
	
	SortOrderEnum getSortDirection();
	
	String getSearchId();

}
