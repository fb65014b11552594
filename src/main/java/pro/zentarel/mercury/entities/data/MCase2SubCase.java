/*
 * Extends BCase2SubCase with a table name and seven named query keys, each "MCase2SubCase." plus a
 * query name, for finding sub-case references, ids and fields by parent case or by sub-case.
 */
package pro.zentarel.mercury.entities.data;

public interface MCase2SubCase<C>  extends BCase2SubCase<C>{
    
    public static final String TABLE_NAME = "IGO_DA_CASE2SUBS";

    public static final String interfaceName = "MCase2SubCase";

    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    
    /**
     * Several values differ from their field names: here it is ReferenceASKnownRelationShip, and
     * the ids-by-parent key uses findCase2SubsCaseIdByParentCaseId. Match queries by value.
     */
    public static final String QgetReferenceByKnownRelationShip = interfaceName +".getReferenceASKnownRelationShip";
    public static final String QfindAllReferencesByParentCaseId = interfaceName +".findAllReferencesByParentCaseId";
    public static final String QfindSubCaseIdsByParentCaseIdAndFieldName = interfaceName +".findSubCaseIdByParentCaseIdsAndFieldName";
    public static final String QfindAllReferenceIdsByParentCaseId = interfaceName +".findCase2SubsCaseIdByParentCaseId";
    public static final String QfindReferencesByParentCaseIdAndFieldName = interfaceName +".findReferencesByParentCaseIdAndFieldName";

    public static final String QfindFieldsBySubCaseId = interfaceName +".findFieldsBySubCaseId";
    public static final String QExistsFieldBySubCaseId = interfaceName +".existsFieldsBySubCaseId";












}
