package pro.zentarel.mercury.logic.attr;

import static pro.zentarel.mercury.entities.predefined.TypeParamRoleHistoryField2ParamDefinition.paramName;
import static pro.zentarel.mercury.entities.predefined.TypeParamRoleHistoryField2ParamDefinition.privilegeName;
import static pro.zentarel.mercury.entities.predefined.TypeParamRoleHistoryField2ParamDefinition.role;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.TypeParamRole;
import pro.zentarel.mercury.entities.attr.TypeParamRoleHistoryStream;
import pro.zentarel.mercury.entities.beans.ParamPrivilege;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.predefined.TypeParamRoleHistoryField2ParamDefinition;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.attr.ITypeParamRoleHistoryStreamLogic;
import pro.zentarel.mercury.logic.api.attr.ITypeParamRoleLogic;

/**
 * Role permissions to type parameters (RO, RW, DENY). A rule with the type code
 * {@value #ANY_TYPE} applies to every type; a role's rule for a specific type
 * code replaces its {@value #ANY_TYPE} rule for the same parameter. Of the
 * caller's several roles, the strongest permission counts (RW, then RO).
 */
@Service
public class TypeParamRoleLogic extends MDataLogicImpl<TypeParamRole, Long> implements ITypeParamRoleLogic {

    public static final String ANY_TYPE = "*";

    @Autowired
    private SequenceDAO ids;

    @Autowired
    private ITypeParamRoleHistoryStreamLogic historyLogic;

    public TypeParamRoleLogic() {
        super(TypeParamRole.class, Long.class);
    }

    private List<TypeParamRole> query(String name, String param, Object value, String param2, Object value2) {
        Map<String, Object> params = new HashMap<>();
        params.put(param, value);
        if (param2 != null) {
            params.put(param2, value2);
        }
        return dao.namedQuery(name, TypeParamRole.class, params);
    }

    /**
     * The user of the call (from the context); an unknown one is created.
     */
    private SystemUser currentUser(Context context) throws MercuryException {
        return modifyInfoHelper.getOrCreateUser(context).getUser();
    }

    @Override
    public TypeParamRole insert(Context context, TypeParamRole entity) throws MercuryException {
        if (entity.getTypeCode() == null) {
            throw new MercuryException("PRE01");
        }
        SystemUser user = currentUser(context);
        Calendar now = Calendar.getInstance();
        entity.setCreateDate(now);
        entity.setCreatedBy(user);
        entity.setLastModifyDate(now);
        entity.setLastModifiedBy(user);
        return super.insert(context, entity);
    }

    /**
     * The type code of the rule is fixed; the creator of the rule stays. The rule keeps its
     * history; each changed field (parameter name, role, privilege) adds a
     * history entry.
     */
    @Override
    public TypeParamRole update(Context context, TypeParamRole entity) throws MercuryException {
        if (entity.getTypeCode() == null) {
            throw new MercuryException("PRE01");
        }
        TypeParamRole stored = load(context, entity.getId());
        if (!stored.getTypeCode().equals(entity.getTypeCode())) {
            throw new MercuryException("PRE02");
        }
        String oldParamName = stored.getParamName();
        String oldRoleName = stored.getRoleName();
        String oldPrivilegeName = stored.getPrivilegeName();
        entity.setCreateDate(stored.getCreateDate());
        entity.setCreatedBy(stored.getCreatedBy());
        entity.setHistoryStream(stored.getHistoryStream());
        entity.setLastModifyDate(Calendar.getInstance());
        entity.setLastModifiedBy(currentUser(context));
        TypeParamRole result = super.update(context, entity);
        history(context, result, paramName, oldParamName, result.getParamName());
        history(context, result, role, oldRoleName, result.getRoleName());
        history(context, result, privilegeName, oldPrivilegeName, result.getPrivilegeName());
        return result;
    }

    /**
     * History entry of a changed rule field under the field's parameter
     * definition; an unchanged field writes nothing.
     */
    private void history(Context context, TypeParamRole rule, TypeParamRoleHistoryField2ParamDefinition field,
            String oldValue, String newValue) throws MercuryException {
        if (Objects.equals(oldValue, newValue)) {
            return;
        }
        TypeParamRoleHistoryStream entry = new TypeParamRoleHistoryStream();
        entry.setId(ids.next(TypeParamRoleHistoryStream.class));
        entry.setMatter(rule);
        entry.setParamDefinition(dao.find(ParamDefinition.class, new ParamDefinitionPK(field.getParamDefinition().name(), 1L)));
        entry.setOldValue(oldValue);
        entry.setNewValue(newValue);
        entry.setModifyDate(rule.getLastModifyDate());
        entry.setModifyUser(rule.getLastModifiedBy());
        entry.setModifyComment(field.getModifyComment(oldValue, newValue));
        historyLogic.insert(context, entry);
    }

    @Override
    public List<TypeParamRole> findAllByTypeCode(Context context, String typeCode) throws MercuryException {
        return query("MTypeParamRole.getByTypeCode", "typeCode", typeCode, null, null);
    }

    @Override
    public List<TypeParamRole> findAllByRoleName(Context context, String roleCode) throws MercuryException {
        return query("MTypeParamRole.getByRoleName", "roleName", roleCode, null, null);
    }

    @Override
    public List<TypeParamRole> findAllForRoleNames(Context context, Collection<String> roleNames) throws MercuryException {
        return query("MTypeParamRole.getByRoleNames", "roleNames", roleNames, null, null);
    }

    @Override
    public List<TypeParamRole> findAllForRoleNamesByTypeCode(Context context, Collection<String> roleNames, String typeCode)
            throws MercuryException {
        return query("MTypeParamRole.getByRoleNamesAndTypeCode", "roleNames", roleNames, "typeCode", typeCode);
    }

    /**
     * @param typeCode
     *            the type code; the roles are the caller's roles from the context
     * @return names of the parameters the caller's roles may change (RW)
     */
    @Override
    public Set<String> loadWritableParams(Context context, String typeCode) throws MercuryException {
        return paramsWith(effectivePrivileges(context, typeCode), true);
    }

    /**
     * @return names of the parameters the caller's roles may read (RO or
     *         RW)
     */
    @Override
    public Set<String> loadReadableParams(Context context, String typeCode) throws MercuryException {
        return paramsWith(effectivePrivileges(context, typeCode), false);
    }

    private static Set<String> paramsWith(Map<String, ParamPrivilege> privileges, boolean writable) {
        Set<String> result = new TreeSet<>();
        privileges.forEach((param, privilege) -> {
            if (privilege == ParamPrivilege.RW || (!writable && privilege == ParamPrivilege.RO)) {
                result.add(param);
            }
        });
        return result;
    }

    /**
     * @return parameter -> the strongest permission from the caller's roles
     */
    private Map<String, ParamPrivilege> effectivePrivileges(Context context, String typeCode) throws MercuryException {
        Set<String> roles = new HashSet<>();
        if (context.getUserRoles() != null) {
            roles.addAll(context.getUserRoles());
        }
        if (context.getCurrentRole() != null) {
            roles.add(context.getCurrentRole());
        }
        Map<String, ParamPrivilege> result = new HashMap<>();
        if (roles.isEmpty()) {
            return result;
        }
        Map<String, TypeParamRole> perRoleAndParam = new HashMap<>();
        for (TypeParamRole rule : findAllForRoleNamesByTypeCode(context, roles, typeCode)) {
            String key = rule.getRoleName() + '\u0000' + rule.getParamName();
            TypeParamRole known = perRoleAndParam.get(key);
            if (known == null || ANY_TYPE.equals(known.getTypeCode())) {
                perRoleAndParam.put(key, rule);
            }
        }
        for (TypeParamRole rule : perRoleAndParam.values()) {
            ParamPrivilege privilege = rule.getPrivilege();
            ParamPrivilege known = result.get(rule.getParamName());
            if (privilege != null && (known == null || rank(privilege) > rank(known))) {
                result.put(rule.getParamName(), privilege);
            }
        }
        return result;
    }

    private static int rank(ParamPrivilege privilege) {
        return privilege == ParamPrivilege.RW ? 2 : privilege == ParamPrivilege.RO ? 1 : 0;
    }
}
