/*
 * Manages versioned parameter definitions and the values they describe. insert, update and remove
 * keep the latest-version flag consistent across all versions of a name and send a change
 * notification for each write. Lookups go through named queries on the DAO; resolve picks the
 * stored definition a value call should use, and the AttributeTypeParameter it is wrapped in calls
 * back into loadItems to fetch value lists from saved values or from the definition's value
 * description.
 */
package pro.zentarel.mercury.logic.attr;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.AttributeTypeParameter;
import pro.zentarel.mercury.attrs.IAttributeTypeParameter;
import pro.zentarel.mercury.attrs.IAttributeTypeParameterPK;
import pro.zentarel.mercury.attrs.SourceType;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.attr.SavedValue;
import pro.zentarel.mercury.entities.predefined.PredefinedParamDefinition;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.exceptions.UnsupportedDataTypeException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.NotyficationType;
import pro.zentarel.mercury.logic.api.attr.IParamDefinitionLogic;
import pro.zentarel.mercury.logic.api.data.IResourceLogic;

/**
 * Versioned parameter definitions. The latest version of a name is the one with
 * the highest number; only it has {@code isLatestVersion = true}. Values are
 * encoded by the attribute type of the definition (or its subtype with its own encoding); value
 * lists come from the definition's source ({@link SourceType}), and their labels
 * are translated by resources ({@link IResourceLogic}).
 */
@Service
public class ParamDefinitionLogic extends MDataLogicImpl<ParamDefinition, ParamDefinitionPK> implements IParamDefinitionLogic {

    /**
     * Shared mapper for JSON value lists and value descriptions.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Translates value-list labels; handed to AttributeTypeParameter on each value lookup.
     */
    private final IResourceLogic resources;

    public ParamDefinitionLogic(IResourceLogic resources) {
        super(ParamDefinition.class, ParamDefinitionPK.class);
        this.resources = resources;
    }

    /**
     * Runs a named query with a single named parameter.
     */
    private List<ParamDefinition> query(String name, String param, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(param, value);
        return dao.namedQuery(name, ParamDefinition.class, params);
    }

    /**
     * A definition without a version number gets the next number of its name; the
     * version with a number not lower than the others becomes the latest.
     */
    @Override
    public ParamDefinition insert(Context context, ParamDefinition entity) throws MercuryException {
        // Example with stored versions 1, 2 and 3: max is 3, a new definition without a number
        // gets 4 and becomes latest; one given version 2 is saved as not latest. With no stored
        // versions max is 0 and the first version gets 1.
        String name = entity.getId().getDefinitionName();
        List<ParamDefinition> others = query("MParamDefinition.getByNameAllVersions", "definitionName", name);
        long max = 0;
        for (ParamDefinition other : others) {
            max = Math.max(max, other.getId().getVersion());
        }
        if (entity.getId().getVersion() == null) {
            entity.getId().setVersion(max + 1);
        }
        if (entity.getFromDate() == null) {
            entity.setFromDate(Calendar.getInstance());
        }
        // Only when the new version is at least the highest stored number does it take the flag,
        // and then every other version loses it.
        boolean latest = entity.getId().getVersion() >= max;
        entity.setIsLatestVersion(latest);
        if (latest) {
            for (ParamDefinition other : others) {
                other.setIsLatestVersion(false);
            }
        }
        // An insert is notified with no previous state.
        return notifyChange(context, NotyficationType.CHANGE_PARAM_DEFINITION, "inserted", null, super.insert(context, entity));
    }

    /**
     * The latest version flag stays as set by inserting and
     * removing versions.
     */
    @Override
    public ParamDefinition update(Context context, ParamDefinition entity) throws MercuryException {
        // The copy is taken before the write so the notification carries the old state; the flag
        // is copied from the stored row so an update cannot change it.
        ParamDefinition before = load(context, entity.getId()).copy();
        entity.setIsLatestVersion(before.getIsLatestVersion());
        return notifyChange(context, NotyficationType.CHANGE_PARAM_DEFINITION, "updated", before, super.update(context, entity));
    }

    /**
     * Removing the latest version makes the version with the highest number
     * among the remaining ones the latest.
     */
    @Override
    public ParamDefinitionPK remove(Context context, ParamDefinition entity) throws MercuryException {
        // The stored row is loaded so the flag checked below is the saved one, not whatever the
        // caller passed.
        ParamDefinition stored = load(context, entity.getId());
        ParamDefinitionPK result = super.remove(context, stored);
        if (Boolean.TRUE.equals(stored.getIsLatestVersion())) {
            ParamDefinition newest = null;
            // The remaining versions are searched only when the removed one was latest; the
            // highest number found gets the flag, and if no version remains nothing is flagged.
            for (ParamDefinition other : query("MParamDefinition.getByNameAllVersions", "definitionName", result.getDefinitionName())) {
                if (newest == null || other.getId().getVersion() > newest.getId().getVersion()) {
                    newest = other;
                }
            }
            if (newest != null) {
                newest.setIsLatestVersion(true);
            }
        }
        // The removed definition is passed as both the previous and the current state.
        notifyChange(context, NotyficationType.CHANGE_PARAM_DEFINITION, "removed", stored, stored);
        return result;
    }

    @Override
    public ParamDefinition findLastVersionByDefinitionName(Context context, String definitionName) throws MercuryException {
        // No matching row raises SQLNoDataFoundException with the name; otherwise the first row is
        // returned.
        List<ParamDefinition> result = query("MParamDefinition.getByNameLastVersion", "definitionName", definitionName);
        if (result.isEmpty()) {
            throw new SQLNoDataFoundException(definitionName);
        }
        return result.get(0);
    }

    @Override
    public List<ParamDefinition> findLastVersionsByDefinitionNames(Context context, Collection<String> definitionNames) throws MercuryException {
        return query("MParamDefinition.getByNamesLastVersions", "definitionNameList", definitionNames);
    }

    @Override
    public List<ParamDefinition> findForCasesOnlyAllVersions(Context context) throws MercuryException {
        // The named query can return the same definition more than once, so rows are made unique
        // by key.
        return distinct(dao.namedQuery("MParamDefinition.getForCasesOnlyAllVersions", ParamDefinition.class, null));
    }

    @Override
    public List<ParamDefinition> findForDocumentsOnlyAllVersions(Context context) throws MercuryException {
        return distinct(dao.namedQuery("MParamDefinition.getForDocumentsOnlyAllVersions", ParamDefinition.class, null));
    }

    /**
     * Keeps the first row for each key in the original order.
     */
    private static List<ParamDefinition> distinct(List<ParamDefinition> definitions) {
        Map<ParamDefinitionPK, ParamDefinition> result = new java.util.LinkedHashMap<>();
        for (ParamDefinition definition : definitions) {
            result.putIfAbsent(definition.getId(), definition);
        }
        return new ArrayList<>(result.values());
    }

    /**
     * @param version
     *            the definition subtype
     */
    @Override
    public ParamDefinition findLatestByNameAndType(Context context, String name, String type, String version) throws MercuryException {
        Map<String, Object> params = new HashMap<>();
        params.put("definitionName", name);
        // The type is wrapped in a one-element list for the query parameter.
        params.put("paramType", List.of(type));
        params.put("subType", version);
        List<ParamDefinition> result = dao.namedQuery("MParamDefinition.findLatestByNameAndType", ParamDefinition.class, params);
        if (result.isEmpty()) {
            throw new SQLNoDataFoundException(name);
        }
        return result.get(0);
    }

    /**
     * Saves the built-in definitions ({@link PredefinedParamDefinition}) as
     * version 1 of text, protected definitions; existing rows are
     * refreshed.
     */
    @Override
    public void reloadPredefinedDefinitions() throws MercuryException {
        // Each predefined entry is looked up as version 1 of its own name.
        for (PredefinedParamDefinition predefined : PredefinedParamDefinition.values()) {
            ParamDefinitionPK key = new ParamDefinitionPK(predefined.name(), 1L);
            ParamDefinition definition = dao.find(ParamDefinition.class, key);
            boolean isNew = definition == null;
            // Only new rows get a start date and the latest flag; existing rows keep theirs.
            if (isNew) {
                definition = new ParamDefinition(key);
                definition.setFromDate(Calendar.getInstance());
                definition.setIsLatestVersion(Boolean.TRUE);
            }
            // These fields are set on new and existing rows alike, so each reload resets them to
            // the text type, not editable, protected and not indexable.
            definition.setParamType(AttributeType.STRING.name());
            definition.setSubType(AttributeType.STRING.getDefaultSubType());
            definition.setHtmlControlName(AttributeType.STRING.name());
            definition.setDescription(predefined.name());
            definition.setIsEditable(Boolean.FALSE);
            definition.setIsProtected(Boolean.TRUE);
            definition.setIsIndexable(Boolean.FALSE);
            // Existing rows are changed in place and not inserted again.
            if (isNew) {
                dao.insert(definition);
            }
        }
        // Pushes the pending inserts and changes to the database before returning.
        dao.getEntityManager().flush();
    }

    /**
     * Encodes a presentation value into its database form: with the attribute type of the definition
     * or a subtype with its own encoding (the String and Select types); a JSON list
     * ("[...]") is encoded item by item.
     */
    @Override
    public String encodeValue(Context context, ParamDefinition definition, String value) throws MercuryException {
        // Encoding uses the stored definition, not the one passed in, so its type and subtype come
        // from the database.
        ParamDefinition stored = resolve(context, definition, false);
        AttributeType type = AttributeType.getType(stored.getParamType());
        ISubType subType = AttributeType.subTypeValueOf(stored.getSubType());
        // The subtype does the encoding only if it has its own extraction and the type is STRING
        // or SELECT; in every other case the attribute type does.
        ISubType encoder = subType.isCustomExtraction() && (type == AttributeType.STRING || type == AttributeType.SELECT) ? subType : type;
        Locale locale = MercuryConfig.getUserLocale(context.getLocale());
        // A blank context time zone falls back to the system zone.
        TimeZone tz = StringUtils.isBlank(context.getTimeZone()) ? MercuryConfig.getSystemTimeZone() : TimeZone.getTimeZone(context.getTimeZone());
        // A value in brackets is read as a JSON array and each element is encoded on its own:
        // ["a","b"] gives an array of the two encoded texts; an unreadable array gives M0001.
        if (value != null && value.startsWith("[") && value.endsWith("]")) {
            try {
                ArrayNode encoded = JSON.createArrayNode();
                for (Iterator<JsonNode> it = JSON.readTree(value).elements(); it.hasNext();) {
                    encoded.add(encoder.encode(context, it.next().asText(), locale, tz, null));
                }
                return JSON.writeValueAsString(encoded);
            } catch (java.io.IOException e) {
                throw new MercuryException("M0001", e);
            }
        }
        // Any other value, null included, goes to the encoder unchanged.
        return encoder.encode(context, value, locale, tz, null);
    }

    @Override
    public NameValuePair getValue(Context context, ParamDefinition definition, String key) throws MercuryException {
        return getValueWithArg3(context, definition, key, false);
    }

    /**
     * @param onlyLast
     *            search in the latest version of the definition with this name
     */
    @Override
    public NameValuePair getValueWithArg3(Context context, ParamDefinition definition, String key, boolean onlyLast) throws MercuryException {
        // The definition is resolved first, then its value for the key is looked up with resource
        // translation.
        return getAttributeTypeParameter(resolve(context, definition, onlyLast)).getValue(context, key, resources);
    }

    /**
     * @param superior
     *            the definition of the parent list; with {@code superiorKey} limits
     *            the result to the items subordinate to that item
     */
    @Override
    public List<NameValuePair> getValues(Context context, ParamDefinition definition, ParamDefinition superior, String superiorKey)
            throws MercuryException {
        AttributeTypeParameter atp = (AttributeTypeParameter) getAttributeTypeParameter(resolve(context, definition, false));
        // The superior key is used only when a superior definition is given; without one the whole
        // list is returned.
        return atp.getValues(context, superior != null ? superiorKey : null, resources);
    }

    @Override
    public List<NameValuePair> getValuesLastVersions(Context context, String paramsName, String superiorParamsName, String superiorKey)
            throws MercuryException {
        // A blank superior name means no parent list; a superior name with no stored definition
        // throws SQLNoDataFoundException.
        ParamDefinition superior = StringUtils.isNotBlank(superiorParamsName) ? findLastVersionByDefinitionName(context, superiorParamsName) : null;
        return getValues(context, findLastVersionByDefinitionName(context, paramsName), superior, superiorKey);
    }

    /**
     * @return the saved definition with the key of the given one (or the latest version of its
     *         name); a definition without a key in the database is used as given
     */
    private ParamDefinition resolve(Context context, ParamDefinition definition, boolean onlyLast) throws MercuryException {
        // A missing definition, key or name gives SQLNoDataFoundException with no name.
        if (definition == null || definition.getId() == null || definition.getId().getDefinitionName() == null) {
            throw new SQLNoDataFoundException(null);
        }
        // Without a version number, or when asked for the latest, the latest version of the name
        // is used.
        if (onlyLast || definition.getId().getVersion() == null) {
            return findLastVersionByDefinitionName(context, definition.getId().getDefinitionName());
        }
        ParamDefinition stored = find(context, definition.getId());
        // A key not found in the database falls back to the definition as given.
        return stored != null ? stored : definition;
    }

    @Override
    public IAttributeTypeParameter getAttributeTypeParameter(ParamDefinition paramDefinition) throws MercuryException {
        // Items are loaded through loadItems, so value lists follow the definition's source type.
        return new AttributeTypeParameter(paramDefinition, this::loadItems);
    }

    @Override
    public IAttributeTypeParameterPK newPkInstance() {
        return new ParamDefinitionPK();
    }

    @Override
    public IAttributeTypeParameter load(Context context, IAttributeTypeParameterPK id) throws MercuryException {
        // The generic key is turned into this entity's key type before loading; an unknown key
        // fails in load.
        return getAttributeTypeParameter(super.load(context, new ParamDefinitionPK(id.getDefinitionName(), id.getVersion())));
    }

    /**
     * Items of the value list: SAVEDVALS - the stored values of the definition in the
     * caller's language; JSON, DEFAULT or no source - the value description of the
     * definition: a JSON array of objects {value, name, parent}, a JSON object
     * key -> label, or items "key^label" separated by '|'.
     */
    private List<AttributeTypeParameter.Item> loadItems(Context context, ParamDefinition definition) throws MercuryException {
        List<AttributeTypeParameter.Item> result = new ArrayList<>();
        // A blank source type counts as DEFAULT; a name that is not a SourceType constant makes
        // Enum.valueOf throw IllegalArgumentException.
        SourceType sourceType = StringUtils.isBlank(definition.getSourceType()) ? SourceType.DEFAULT
                : SourceType.valueOf(definition.getSourceType().toUpperCase());
        switch (sourceType) {
            case SAVEDVALS:
                // Only the language part of the user's locale is used; rows without a locale match
                // every language.
                String locale = MercuryConfig.getUserLocale(context.getLocale()).getLanguage();
                for (SavedValue saved : dao.getEntityManager()
                        .createQuery("SELECT s FROM SavedValue s WHERE s.id.definitionName = :name AND (s.id.locale = :locale OR s.id.locale IS NULL) ORDER BY s.id.savedValue", SavedValue.class)
                        .setParameter("name", definition.getId().getDefinitionName()).setParameter("locale", locale).getResultList()) {
                    // A saved value serves as both key and label and has no parent.
                    result.add(new AttributeTypeParameter.Item(saved.getSavedValue(), saved.getSavedValue(), null));
                }
                return result;
            case JSON:
            case DEFAULT:
                return parseValueDefinition(definition.getValueDefinition());
            // Any other source type is not supported here.
            default:
                throw new UnsupportedDataTypeException(sourceType.name());
        }
    }

    /**
     * Examples: [{"value":"1","name":"One","parent":"A"}] gives item (1, One, A), with missing
     * fields as null; {"1":"One"} gives (1, One); "1^One|2" gives (1, One) and (2, 2).
     */
    private static List<AttributeTypeParameter.Item> parseValueDefinition(String valueDefinition) throws MercuryException {
        List<AttributeTypeParameter.Item> result = new ArrayList<>();
        if (StringUtils.isBlank(valueDefinition)) {
            return result;
        }
        String definition = valueDefinition.trim();
        // Text starting with a bracket or brace is taken as JSON; anything else uses the
        // pipe-and-caret form.
        if (definition.startsWith("[") || definition.startsWith("{")) {
            try {
                JsonNode node = JSON.readTree(definition);
                if (node.isArray()) {
                    for (JsonNode item : node) {
                        result.add(new AttributeTypeParameter.Item(item.path("value").asText(null), item.path("name").asText(null),
                                item.path("parent").asText(null)));
                    }
                } else {
                    node.fields().forEachRemaining(e -> result.add(new AttributeTypeParameter.Item(e.getKey(), e.getValue().asText(), null)));
                }
            } catch (java.io.IOException e) {
                // Malformed JSON here becomes InternalErrorException, while encodeValue reports
                // bad input as M0001.
                throw new InternalErrorException(e);
            }
            return result;
        }
        for (String entry : definition.split("\\|")) {
            // The split stops at the first caret, so "a^b^c" gives key a and label "b^c"; an entry
            // without a caret uses its text as both.
            String[] parts = entry.split("\\^", 2);
            result.add(new AttributeTypeParameter.Item(parts[0], parts.length > 1 ? parts[1] : parts[0], null));
        }
        return result;
    }
}
