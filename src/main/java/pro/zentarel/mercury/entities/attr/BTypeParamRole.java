/*
 * Declares the contract for an entity that binds a param name, a type code and a role to a
 * privilege. Copying, name/value access, id changes, history tracking and publish versions come
 * from its super-interfaces.
 */
package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MEntityWithPublishVersion;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.beans.ParamPrivilege;
import pro.zentarel.mercury.entities.dict.MRole;

/**
 * Define rights to given param for selected type and role
 *
 */
public interface BTypeParamRole<TPRole, KeyPK, R extends MRole<R>, PD extends MParamDefinition, U, HistStream extends MTypeParamRoleHistoryStream> extends ICopyable<TPRole>, Serializable, NameValuePair, MEntity, MIdModifier<KeyPK>, MEntityToString,
        MBpmObject, MEntityWithHistory<TPRole, PD, U, HistStream>, MEntityWithPublishVersion {

    /**
     * Define role for every type code
     */
    public static final String ALL_TYPE_CODES = "*";
    
    public KeyPK getId();

    public void setId(KeyPK id);

    public String getPrivilegeName();

    public void setPrivilegeName(String privilegeName);

    /**
     * Besides a concrete code, the type code may hold ALL_TYPE_CODES ("*") to cover every type
     * code.
     */
    public String getTypeCode();

    public void setTypeCode(String typeCode);

    public R getRole();

    public void setRole(R role);

    /**
     * The privilege is exposed as a ParamPrivilege object, next to its separately settable name,
     * and has no setter here.
     */
    public ParamPrivilege getPrivilege();

    /**
     * No setter is declared for the role name or param-independent role data; only the role object
     * itself is set through setRole.
     */
    public String getRoleName();

    public String getParamName();

    public void setParamName(String paramName);
}
