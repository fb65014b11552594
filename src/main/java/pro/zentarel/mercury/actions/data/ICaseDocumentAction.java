/*
 * Declares a big-data action for case documents, extending IBigDataAction with lookups by case id,
 * version series and object id; every method takes the session Context and may throw
 * MercuryException.
 */
package pro.zentarel.mercury.actions.data;

import pro.zentarel.mercury.actions.IBigDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ICaseDocumentAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg,
        SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC, PageResult>
        extends IBigDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC, PageResult> {

    /**
     * Takes its lookup keys from a whole SingleArg document; the overload below takes a case id
     * and a version series string directly.
     */
    SingleResult findLastVersionByCaseAndVerionSeries(Context context, SingleArg caseDocument) throws MercuryException;

    SingleResult findLastVersionByCaseAndVerionSeries(Context context, Long caseId, String versionSeries) throws MercuryException;

    ListResult findAllVersionsByCaseAndVerionSeries(Context context, SingleArg caseDocument) throws MercuryException;


    /**
     * Returns all versions for a case as a ListResult, while the next method returns only the last
     * versions for the same case id.
     */
    ListResult findAllVersionsByCaseId(Context context, Long caseId) throws MercuryException;

    ListResult findLastVersionsByCaseId(Context context, Long caseID) throws MercuryException;

    ListResult findAllByVersionSeries(Context context, SingleArg caseDocument) throws MercuryException;
    /**
     * String overload of findAllByVersionSeries, for callers holding only the series value rather
     * than a document.
     */
    ListResult findAllByVersionSeries(Context context, String versionSeries) throws MercuryException;

    ListResult findByObjectId(Context context, String objectId) throws MercuryException;

}
