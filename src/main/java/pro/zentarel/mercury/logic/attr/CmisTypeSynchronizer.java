/*
 * Mirrors the document types of the case model as CMIS document types in a repository reached
 * through the OpenCMIS browser binding. synchronize creates the CMIS types that are missing; check
 * compares both sides and reports missing types or properties in one CM003 error. Both open a
 * fresh session from configuration on each call, share typeId and propertyId for naming, and turn
 * any CMIS failure into CM002 with the library's message.
 */
package pro.zentarel.mercury.logic.attr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.ObjectType;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.client.runtime.SessionFactoryImpl;
import org.apache.chemistry.opencmis.commons.SessionParameter;
import org.apache.chemistry.opencmis.commons.enums.BaseTypeId;
import org.apache.chemistry.opencmis.commons.enums.BindingType;
import org.apache.chemistry.opencmis.commons.enums.Cardinality;
import org.apache.chemistry.opencmis.commons.enums.ContentStreamAllowed;
import org.apache.chemistry.opencmis.commons.enums.PropertyType;
import org.apache.chemistry.opencmis.commons.enums.Updatability;
import org.apache.chemistry.opencmis.commons.exceptions.CmisBaseException;
import org.apache.chemistry.opencmis.commons.exceptions.CmisObjectNotFoundException;
import org.apache.chemistry.opencmis.commons.impl.dataobjects.DocumentTypeDefinitionImpl;
import org.apache.chemistry.opencmis.commons.impl.dataobjects.PropertyStringDefinitionImpl;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic;

/**
 * Document types in the CMIS repository (OpenCMIS client, browser binding at
 * {@code cmis.url}, repository {@code cmis.repository.id}). A document type
 * (latest version) is a CMIS type with the id {@code cmisTypeName} or the type code,
 * derived from {@code cmis:document}, with a string property for each
 * parameter (id {@code cmisFieldName} or the definition name). With
 * {@code cmis.integration} off it answers with the error CM001.
 */
@Component
public class CmisTypeSynchronizer {

    /**
     * Each call reads the current value from the configuration singleton, so changed settings take
     * effect on the next session.
     */
    private static String setting(String key) {
        return MercuryConfig.getInstance().get(key);
    }

    /**
     * Integration counts as on only when the setting parses as true; a missing or other value
     * gives CM001 before any connection is tried.
     */
    private static Session session() throws MercuryException {
        if (!Boolean.parseBoolean(setting(MercuryConfigConst.CMIS.PROP_CMIS_INTEGRATION))) {
            throw new MercuryException("CM001");
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put(SessionParameter.BINDING_TYPE, BindingType.BROWSER.value());
        parameters.put(SessionParameter.BROWSER_URL, setting(MercuryConfigConst.CMIS.PROP_CMIS_URL));
        parameters.put(SessionParameter.USER, setting(MercuryConfigConst.CMIS.PROP_CMIS_USER));
        parameters.put(SessionParameter.PASSWORD, setting(MercuryConfigConst.CMIS.PROP_CMIS_PASSWORD));
        parameters.put(SessionParameter.REPOSITORY_ID, setting(MercuryConfigConst.CMIS.PROP_CMIS_REPOSITORY_ID));
        try {
            return SessionFactoryImpl.newInstance().createSession(parameters);
        } catch (CmisBaseException e) {
            throw new MercuryException("CM002", new Object[] { e.getMessage() });
        }
    }

    /**
     * The explicit CMIS name wins when not blank; otherwise the type code's name is used, and the
     * same id is used for lookup and for creation.
     */
    static String typeId(TypeCase type) {
        return StringUtils.isNotBlank(type.getCmisTypeName()) ? type.getCmisTypeName() : type.getCode().getName();
    }

    /**
     * The explicit CMIS field name wins when not blank; otherwise the parameter definition's name
     * becomes the property id.
     */
    static String propertyId(TypeParam param) {
        return StringUtils.isNotBlank(param.getCmisFieldName()) ? param.getCmisFieldName()
                : param.getParamDefinition().getId().getDefinitionName();
    }

    /**
     * A not-found answer becomes null so callers can tell a missing type from a failure; any other
     * CMIS error propagates to the caller's CM002 handling.
     */
    private static ObjectType findType(Session session, String id) {
        try {
            return session.getTypeDefinition(id, false);
        } catch (CmisObjectNotFoundException e) {
            return null;
        }
    }

    /**
     * Creates the document types that are missing from the repository.
     */
    public void synchronize(Context context, ITypeCaseLogic types) throws MercuryException {
        Session session = session();
        try {
            for (TypeCase type : types.getAllDocumentTypes(context)) {
                // Types that already exist are left as they are, even if their properties differ;
                // check reports such differences.
                if (findType(session, typeId(type)) == null) {
                    session.createType(definition(type));
                }
            }
        } catch (CmisBaseException e) {
            throw new MercuryException("CM002", new Object[] { e.getMessage() });
        }
    }

    /**
     * @throws MercuryException
     *             CM003 with the list of document types missing from the repository
     *             or whose CMIS types lack properties
     */
    public void check(Context context, ITypeCaseLogic types) throws MercuryException {
        Session session = session();
        List<String> differences = new ArrayList<>();
        try {
            for (TypeCase type : types.getAllDocumentTypes(context)) {
                ObjectType cmisType = findType(session, typeId(type));
                // A missing type is reported once and its properties are not compared.
                if (cmisType == null) {
                    differences.add(typeId(type) + ": no type");
                    continue;
                }
                List<String> missing = new ArrayList<>();
                for (TypeParam param : params(type)) {
                    // A type with no property map counts as lacking every property; only presence
                    // of the id is checked, not its type or cardinality.
                    if (cmisType.getPropertyDefinitions() == null || !cmisType.getPropertyDefinitions().containsKey(propertyId(param))) {
                        missing.add(propertyId(param));
                    }
                }
                if (!missing.isEmpty()) {
                    differences.add(typeId(type) + ": no properties " + missing);
                }
            }
        } catch (CmisBaseException e) {
            throw new MercuryException("CM002", new Object[] { e.getMessage() });
        }
        if (!differences.isEmpty()) {
            // All differences go into one message, for example "A: no type; B: no properties [x,
            // y]".
            throw new MercuryException("CM003", new Object[] { String.join("; ", differences) });
        }
    }

    /**
     * Treats a null parameter list as empty so types without parameters still work.
     */
    private static List<TypeParam> params(TypeCase type) {
        return type.getTypeParams() != null ? type.getTypeParams() : new ArrayList<>();
    }

    /**
     * Builds a creatable, queryable, versionable document type whose id, local name and query name
     * are all the typeId; each parameter becomes a read-write, optional, queryable string
     * property.
     */
    private static DocumentTypeDefinitionImpl definition(TypeCase type) {
        DocumentTypeDefinitionImpl definition = new DocumentTypeDefinitionImpl();
        String id = typeId(type);
        definition.setId(id);
        definition.setLocalName(id);
        definition.setQueryName(id);
        definition.setDisplayName(type.getTypeName());
        definition.setDescription(type.getDescription());
        definition.setBaseTypeId(BaseTypeId.CMIS_DOCUMENT);
        definition.setParentTypeId(BaseTypeId.CMIS_DOCUMENT.value());
        definition.setIsCreatable(true);
        definition.setIsFileable(true);
        definition.setIsQueryable(true);
        definition.setIsFulltextIndexed(false);
        definition.setIsIncludedInSupertypeQuery(true);
        definition.setIsControllablePolicy(false);
        definition.setIsControllableAcl(false);
        definition.setIsVersionable(true);
        definition.setContentStreamAllowed(ContentStreamAllowed.ALLOWED);
        for (TypeParam param : params(type)) {
            PropertyStringDefinitionImpl property = new PropertyStringDefinitionImpl();
            String propertyId = propertyId(param);
            property.setId(propertyId);
            property.setLocalName(propertyId);
            property.setQueryName(propertyId);
            property.setDisplayName(param.getLabel());
            property.setPropertyType(PropertyType.STRING);
            // Parameters marked as multi-valued become multi-valued properties; all others are
            // single-valued.
            property.setCardinality(Boolean.TRUE.equals(param.getHasMultiValues()) ? Cardinality.MULTI : Cardinality.SINGLE);
            property.setUpdatability(Updatability.READWRITE);
            property.setIsInherited(false);
            property.setIsRequired(false);
            property.setIsQueryable(true);
            // Only single-valued properties are orderable.
            property.setIsOrderable(!Boolean.TRUE.equals(param.getHasMultiValues()));
            definition.addPropertyDefinition(property);
        }
        return definition;
    }
}
