/*
 * Contract for ParamDefinition logic keyed by ParamDefinitionPK. It combines generic data logic,
 * the parameter-definition action contract and IAttributeTypeParameterLoader in one type. On top
 * of these it adds reloading of predefined definitions, a lookup of the newest definition by name,
 * type and version, and turning a stored definition into an IAttributeTypeParameter. Every added
 * operation can throw MercuryException.
 */
package pro.zentarel.mercury.logic.api.attr;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.attrs.IParamDefinitionAction;
import pro.zentarel.mercury.attrs.IAttributeTypeParameter;
import pro.zentarel.mercury.attrs.IAttributeTypeParameterLoader;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * The action contract's type slots take ParamDefinition, ParamDefinitionPK and their List forms
 * twice. They are followed by NameValuePair, its List and a NameValuePairWSC List, so
 * implementations must match these exact types.
 */
public interface IParamDefinitionLogic extends MDataLogic<ParamDefinition, ParamDefinitionPK>,
        IParamDefinitionAction<ParamDefinition, ParamDefinitionPK,
        List<ParamDefinition>, List<ParamDefinitionPK>,
        ParamDefinition, ParamDefinitionPK,
        List<ParamDefinition>, List<ParamDefinitionPK>,
        NameValuePair,
        List<NameValuePair>,
        List<NameValuePairWSC>>,
        IAttributeTypeParameterLoader {

    /**
     * Wgrywa do bazy wbributy które są predefiniowane
     *
     */
    public void reloadPredefinedDefinitions() throws MercuryException;

    /**
     * Zwraca najnowszą wersję definicji pola szczególowo sparametryzowaną.
     *
     * @param context
     * @param name
     * @param type
     * @param version
     * @return
     * @throws MercuryException
     */
    public ParamDefinition findLatestByNameAndType(Context context, String name,
            String type, String version) throws MercuryException;

    /**
     * Maps a stored ParamDefinition to an IAttributeTypeParameter. Because it is declared to throw
     * MercuryException, callers must handle or propagate that exception.
     */
    public IAttributeTypeParameter getAttributeTypeParameter(ParamDefinition paramDefinition) throws MercuryException;
}
