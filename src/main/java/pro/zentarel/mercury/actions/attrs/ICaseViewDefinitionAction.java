/*
 * Data action contract for case view definitions, adding view creation, update, generation and
 * dropping, each keyed by a type code.
 */
package pro.zentarel.mercury.actions.attrs;

import java.util.Calendar;
import java.util.Set;

import pro.zentarel.mercury.actions.IDataAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ICaseViewDefinitionAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg,
        SingleResult, KeyPKResult, ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC>
        extends
        IDataAction<SingleArg, SingleKeyPKArg, CollectionArg, CollectionKeyPKArg, SingleResult, KeyPKResult,
                ListResult, ListKeyPKResult, SingleNVP, ListNVP, ListNVPWSC> {

    /**
     * createView and updateView take the same nine arguments in the same order; from and to are
     * Calendar bounds, and params is a Set, so duplicate names collapse.
     */
    SingleResult createView(Context context, String typeCode, Set<String> params, Calendar from, Calendar to,
                            String groupCode, Boolean b1, Boolean b2, String s) throws MercuryException;

    SingleResult updateView(Context context, String typeCode, Set<String> params, Calendar from, Calendar to,
                            String groupCode, Boolean b1, Boolean b2, String s) throws MercuryException;

    /**
     * generateView takes only a type code and a primitive boolean, so that flag cannot be null.
     */
    SingleResult generateView(Context context, String typeCode, boolean b) throws MercuryException;

    SingleResult dropView(Context context, String typeCode) throws MercuryException;
}
