/*
 * Declares a type parameter role on top of BTypeParamRole and adds only a cache name.
 */
package pro.zentarel.mercury.entities.arch;

import pro.zentarel.mercury.entities.attr.BTypeParamRole;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.attr.MTypeParamRoleHistoryStream;
import pro.zentarel.mercury.entities.dict.MRole;

/**
 * Each type parameter goes unchanged into BTypeParamRole. Unlike the other contracts here, this
 * one adds no ICopyable or entity marker interfaces itself.
 */
public interface ATypeParamRole<TPRole, KeyPK, R extends MRole<R>, PD extends MParamDefinition, U,
        HistStream extends MTypeParamRoleHistoryStream> extends BTypeParamRole<TPRole, KeyPK, R, PD, U, HistStream> {

    static final String interfaceName = "ATypeParamRole";
    /**
     * Resolves to "ATypeParamRole.NamedQueryCacheName".
     */
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
