/*
 * Declares the generic contract for a document attached to a case. It joins the document data from
 * BCaseDocument with copying, history tracking and the entity markers, and adds only constants.
 */
package pro.zentarel.mercury.entities.arch;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.data.BCaseDocument;
import pro.zentarel.mercury.entities.data.MCaseDocumentPK;
import pro.zentarel.mercury.entities.dict.MInitStatus;
import pro.zentarel.mercury.entities.dict.MSource;

/**
 * KeyPK is an MCaseDocumentPK built over itself and the case type C, so a document key is tied to
 * the case type it uses. Source and init status types are self-referencing dictionary types.
 */
public interface ACaseDocument<Doc, T, S extends MSource<S>, C, IS extends MInitStatus<IS>, KeyPK extends MCaseDocumentPK<KeyPK, C>,
        PD extends MParamDefinition, U, HistStream extends ACaseHistoryStream>
        extends BCaseDocument<Doc, T, S, C, IS, KeyPK>, ICopyable<Doc>,
        MEntityWithHistory<Doc, PD, U, HistStream>, MEntity, MEntityToString, MBpmObject {

    static final String interfaceName = "ACaseDocument";
    /**
     * Resolves to "ACaseDocument.NamedQueryCacheName".
     */
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
