package pro.zentarel.mercury.actions.data;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pro.zentarel.mercury.actions.IBigDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.search.SearchFieldSimple;

/**
 * Case actions extend the big data contract with PropertyArg, which is used only by the search
 * overloads that take section properties.
 */
public interface ICaseAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg,
        SingleResult, KeyPKResult, ListResult, ListKeyPKResult,
        SingleNVP, ListNVP, ListNVPWSC, PageResult, PropertyArg>
        extends IBigDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC, PageResult> {

    /**
     * Shared constant name for a single unnamed parameter; implementations that pass one value
     * under a fixed key can refer to it here.
     */
    static final String DEFAULT_PARAMETER_NAME = "parameter";

    SingleResult findLastVersion(Context context, SingleKeyPKArg keyPK) throws MercuryException;

    /**
     * The boolean chooses whether a system folder is created together with the inserted case.
     */
    SingleResult insert(Context context, SingleArg entity, boolean shouldCreateSystemFolder) throws MercuryException;
    ListResult insertList(Context context, CollectionArg entities, boolean shouldCreateSystemFolder) throws MercuryException;
    /**
     * The boolean chooses whether the case's system folder is updated together with the case
     * itself.
     */
    SingleResult update(Context context, SingleArg entity, boolean shouldUpdateSystemFolder) throws MercuryException;
    ListResult updateList(Context context, CollectionArg entities, boolean shouldUpdateSystemFolder) throws MercuryException;

    /**
     * Each map is keyed by field name; the variants restrict the fields to the given case type
     * codes or type ids.
     */
    Map<String, SearchFieldSimple> getLuceneSearchableFields(Context context) throws MercuryException;
    Map<String, SearchFieldSimple> getLuceneSearchableFieldsByTypeCodes(Context context, Set<String> caseTypeCodeSet) throws MercuryException;
    Map<String, SearchFieldSimple> getLuceneSearchableFieldsByTypeIds(Context context, Set<Long> caseTypeIdSet) throws MercuryException;



    /**
     * Ostatnia wersja sprawy powiązanej z procesem BPMowym
     * @param context kontekst bieżającej sesji
     * @param bpmId identyfikator procesu BPMowego
     * @return ostatnia wersja sprawy powiązanej z podanym identyfikatorem procesu lub {@code null}, jeśli spawa nie istnieje
     */
    SingleResult findLastByBpmId(Context context, Long bpmId) throws MercuryException;


    /**
     * Looks cases up by a list of group case ids in one call rather than one call per id.
     */
    ListResult findByGroupCaseIds(Context context, List<Long> groupCaseIds) throws MercuryException;
    /**
     * Finds a single case by the value of the property marked by propertyUniqueId, so that
     * property is expected to identify one case.
     */
    SingleResult findByPKProperty(Context context, String propertyUniqueId, String propertyValue) throws MercuryException;


    /**
     * Metoda ostatnio wykonywane na encjach
     * @param context kontekst bieżącej sesji
     * @param page  parametry dla paginacji
     * @return paginowana lista encji, które były ostatnio aktualizowane
     * @throws MercuryException
     */
    PageResult loadLastUpdated(Context context, IPage page) throws MercuryException;

    /**
     * Metoda ostatnio wykonywane na encjach z grupy danych typów encji
     * @param context kontekst bieżącej sesji
     * @param page parametry dla paginacji
     * @param caseTypesCodes zbiór kodów typów encji
     * @return paginowana lista encji, które były ostatnio aktualizowane
     * @throws MercuryException
     */
    PageResult loadLastUpdatedByTypeCodes(Context context, Set<String> caseTypesCodes, IPage page) throws MercuryException;

    // WYSZUKIWARKI
    PageResult search(Context context, Map<String, String> caseAttributes, CredentialsMode mode, Integer limit, IPage page) throws MercuryException;
    /**
     * Overload that takes firstResult and maxResults explicitly besides the page, instead of a
     * single limit.
     */
    PageResult search(Context context, Map<String, String> caseAttributes, CredentialsMode mode, Integer firstResult, Integer maxResults, IPage page) throws MercuryException;

    /**
     * Restricts results by update date and by a correctness start date.
     */
    PageResult search(Context context, Map<String, String> caseAttributes, CredentialsMode mode,
                      Calendar updateDate, Calendar correctFrom, IPage page) throws MercuryException;

    /**
     * Adds a start and stop date as strings, section property filters, a reference case and a
     * correctness window; copies is left out here.
     */
    PageResult search(Context context, Map<String,String> caseAttributes, CredentialsMode mode, String startDate, String stopDate, List<PropertyArg> sectionProperties, SingleArg realCase, Calendar correctFrom, Calendar correctTo, IPage page) throws MercuryException;
    /**
     * Same as the overload above with a copies flag; a null Boolean is allowed by the type.
     */
    PageResult search(Context context, Map<String, String> caseAttributes, CredentialsMode mode,
                      String startDate, String stopDate, List<PropertyArg> sectionProperties,
                      SingleArg realCase, Calendar correctFrom, Calendar correctTo, Boolean copies, IPage page) throws MercuryException;


    /**
     * Returns one case addressed by its Lucene document id, not a page.
     */
    SingleResult searchByLuceneId(Context context, String luceneId) throws MercuryException;

    PageResult searchByInventoryCode(Context context, String inventoryNumber, IPage page) throws MercuryException;

    /**
     * Powinna byc przebudowana/usunieta
     */
    @Deprecated
    PageResult searchByParams(Context context, Map<String, String> params, CredentialsMode mode, IPage page, String entityAlias, String password) throws MercuryException;
    /**
     * Runs a raw query string; luceneId and additionalUserPassword go with the query for cases
     * that need an extra password.
     */
    PageResult searchByQuery(Context context, String query, IPage page, String luceneId, String additionalUserPassword) throws MercuryException;

    /**
     * Powinna być przebudowana/usunięta
     */
    @Deprecated
    PageResult searchByQueries(Context context, Map<String, String> queries, IPage page, String entityAlias, String password) throws MercuryException;



}
