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
 * Wersjonowane definicje parametrów. Najnowszą wersją nazwy jest ta o
 * największym numerze; tylko ona ma {@code isLatestVersion = true}. Wartości
 * koduje typ atrybutu definicji (albo jej podtyp z własnym kodowaniem); listy
 * wartości pochodzą ze źródła definicji ({@link SourceType}), a ich etykiety
 * tłumaczą zasoby ({@link IResourceLogic}).
 */
@Service
public class ParamDefinitionLogic extends MDataLogicImpl<ParamDefinition, ParamDefinitionPK> implements IParamDefinitionLogic {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final IResourceLogic resources;

    public ParamDefinitionLogic(IResourceLogic resources) {
        super(ParamDefinition.class, ParamDefinitionPK.class);
        this.resources = resources;
    }

    private List<ParamDefinition> query(String name, String param, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(param, value);
        return dao.namedQuery(name, ParamDefinition.class, params);
    }

    /**
     * Definicja bez numeru wersji dostaje kolejny numer nazwy; najnowszą staje
     * się wersja o numerze nie mniejszym od pozostałych.
     */
    @Override
    public ParamDefinition insert(Context context, ParamDefinition entity) throws MercuryException {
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
        boolean latest = entity.getId().getVersion() >= max;
        entity.setIsLatestVersion(latest);
        if (latest) {
            for (ParamDefinition other : others) {
                other.setIsLatestVersion(false);
            }
        }
        return notifyChange(context, NotyficationType.CHANGE_PARAM_DEFINITION, "inserted", null, super.insert(context, entity));
    }

    /**
     * Znacznik najnowszej wersji zostaje taki, jaki ustaliło wstawianie i
     * usuwanie wersji.
     */
    @Override
    public ParamDefinition update(Context context, ParamDefinition entity) throws MercuryException {
        ParamDefinition before = load(context, entity.getId()).copy();
        entity.setIsLatestVersion(before.getIsLatestVersion());
        return notifyChange(context, NotyficationType.CHANGE_PARAM_DEFINITION, "updated", before, super.update(context, entity));
    }

    /**
     * Usunięcie najnowszej wersji czyni najnowszą wersję o największym numerze
     * spośród pozostałych.
     */
    @Override
    public ParamDefinitionPK remove(Context context, ParamDefinition entity) throws MercuryException {
        ParamDefinition stored = load(context, entity.getId());
        ParamDefinitionPK result = super.remove(context, stored);
        if (Boolean.TRUE.equals(stored.getIsLatestVersion())) {
            ParamDefinition newest = null;
            for (ParamDefinition other : query("MParamDefinition.getByNameAllVersions", "definitionName", result.getDefinitionName())) {
                if (newest == null || other.getId().getVersion() > newest.getId().getVersion()) {
                    newest = other;
                }
            }
            if (newest != null) {
                newest.setIsLatestVersion(true);
            }
        }
        notifyChange(context, NotyficationType.CHANGE_PARAM_DEFINITION, "removed", stored, stored);
        return result;
    }

    @Override
    public ParamDefinition findLastVersionByDefinitionName(Context context, String definitionName) throws MercuryException {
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
        return distinct(dao.namedQuery("MParamDefinition.getForCasesOnlyAllVersions", ParamDefinition.class, null));
    }

    @Override
    public List<ParamDefinition> findForDocumentsOnlyAllVersions(Context context) throws MercuryException {
        return distinct(dao.namedQuery("MParamDefinition.getForDocumentsOnlyAllVersions", ParamDefinition.class, null));
    }

    private static List<ParamDefinition> distinct(List<ParamDefinition> definitions) {
        Map<ParamDefinitionPK, ParamDefinition> result = new java.util.LinkedHashMap<>();
        for (ParamDefinition definition : definitions) {
            result.putIfAbsent(definition.getId(), definition);
        }
        return new ArrayList<>(result.values());
    }

    /**
     * @param version
     *            podtyp definicji
     */
    @Override
    public ParamDefinition findLatestByNameAndType(Context context, String name, String type, String version) throws MercuryException {
        Map<String, Object> params = new HashMap<>();
        params.put("definitionName", name);
        params.put("paramType", List.of(type));
        params.put("subType", version);
        List<ParamDefinition> result = dao.namedQuery("MParamDefinition.findLatestByNameAndType", ParamDefinition.class, params);
        if (result.isEmpty()) {
            throw new SQLNoDataFoundException(name);
        }
        return result.get(0);
    }

    /**
     * Zapisuje wbudowane definicje ({@link PredefinedParamDefinition}) jako
     * wersję 1 tekstowych, chronionych definicji; istniejące wiersze są
     * odświeżane.
     */
    @Override
    public void reloadPredefinedDefinitions() throws MercuryException {
        for (PredefinedParamDefinition predefined : PredefinedParamDefinition.values()) {
            ParamDefinitionPK key = new ParamDefinitionPK(predefined.name(), 1L);
            ParamDefinition definition = dao.find(ParamDefinition.class, key);
            boolean isNew = definition == null;
            if (isNew) {
                definition = new ParamDefinition(key);
                definition.setFromDate(Calendar.getInstance());
                definition.setIsLatestVersion(Boolean.TRUE);
            }
            definition.setParamType(AttributeType.STRING.name());
            definition.setSubType(AttributeType.STRING.getDefaultSubType());
            definition.setHtmlControlName(AttributeType.STRING.name());
            definition.setDescription(predefined.name());
            definition.setIsEditable(Boolean.FALSE);
            definition.setIsProtected(Boolean.TRUE);
            definition.setIsIndexable(Boolean.FALSE);
            if (isNew) {
                dao.insert(definition);
            }
        }
        dao.getEntityManager().flush();
    }

    /**
     * Koduje wartość prezentacyjną do postaci w bazie: typem atrybutu definicji
     * albo podtypem z własnym kodowaniem (typy String i Select); lista JSON
     * ("[...]") jest kodowana pozycja po pozycji.
     */
    @Override
    public String encodeValue(Context context, ParamDefinition definition, String value) throws MercuryException {
        ParamDefinition stored = resolve(context, definition, false);
        AttributeType type = AttributeType.getType(stored.getParamType());
        ISubType subType = AttributeType.subTypeValueOf(stored.getSubType());
        ISubType encoder = subType.isCustomExtraction() && (type == AttributeType.STRING || type == AttributeType.SELECT) ? subType : type;
        Locale locale = MercuryConfig.getUserLocale(context.getLocale());
        TimeZone tz = StringUtils.isBlank(context.getTimeZone()) ? MercuryConfig.getSystemTimeZone() : TimeZone.getTimeZone(context.getTimeZone());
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
        return encoder.encode(context, value, locale, tz, null);
    }

    @Override
    public NameValuePair getValue(Context context, ParamDefinition definition, String key) throws MercuryException {
        return getValueWithArg3(context, definition, key, false);
    }

    /**
     * @param onlyLast
     *            szukanie w najnowszej wersji definicji o tej nazwie
     */
    @Override
    public NameValuePair getValueWithArg3(Context context, ParamDefinition definition, String key, boolean onlyLast) throws MercuryException {
        return getAttributeTypeParameter(resolve(context, definition, onlyLast)).getValue(context, key, resources);
    }

    /**
     * @param superior
     *            definicja listy nadrzędnej; z {@code superiorKey} ogranicza
     *            wynik do pozycji podrzędnych wobec tej pozycji
     */
    @Override
    public List<NameValuePair> getValues(Context context, ParamDefinition definition, ParamDefinition superior, String superiorKey)
            throws MercuryException {
        AttributeTypeParameter atp = (AttributeTypeParameter) getAttributeTypeParameter(resolve(context, definition, false));
        return atp.getValues(context, superior != null ? superiorKey : null, resources);
    }

    @Override
    public List<NameValuePair> getValuesLastVersions(Context context, String paramsName, String superiorParamsName, String superiorKey)
            throws MercuryException {
        ParamDefinition superior = StringUtils.isNotBlank(superiorParamsName) ? findLastVersionByDefinitionName(context, superiorParamsName) : null;
        return getValues(context, findLastVersionByDefinitionName(context, paramsName), superior, superiorKey);
    }

    /**
     * @return zapisana definicja o kluczu podanej (albo najnowsza wersja jej
     *         nazwy); definicja bez klucza w bazie jest użyta taka, jak podana
     */
    private ParamDefinition resolve(Context context, ParamDefinition definition, boolean onlyLast) throws MercuryException {
        if (definition == null || definition.getId() == null || definition.getId().getDefinitionName() == null) {
            throw new SQLNoDataFoundException(null);
        }
        if (onlyLast || definition.getId().getVersion() == null) {
            return findLastVersionByDefinitionName(context, definition.getId().getDefinitionName());
        }
        ParamDefinition stored = find(context, definition.getId());
        return stored != null ? stored : definition;
    }

    @Override
    public IAttributeTypeParameter getAttributeTypeParameter(ParamDefinition paramDefinition) throws MercuryException {
        return new AttributeTypeParameter(paramDefinition, this::loadItems);
    }

    @Override
    public IAttributeTypeParameterPK newPkInstance() {
        return new ParamDefinitionPK();
    }

    @Override
    public IAttributeTypeParameter load(Context context, IAttributeTypeParameterPK id) throws MercuryException {
        return getAttributeTypeParameter(super.load(context, new ParamDefinitionPK(id.getDefinitionName(), id.getVersion())));
    }

    /**
     * Pozycje listy wartości: SAVEDVALS - zapamiętane wartości definicji w
     * języku wywołującego; JSON, DEFAULT albo brak źródła - opis wartości
     * definicji: tablica JSON obiektów {value, name, parent}, obiekt JSON
     * klucz -> etykieta albo pozycje "klucz^etykieta" oddzielone '|'.
     */
    private List<AttributeTypeParameter.Item> loadItems(Context context, ParamDefinition definition) throws MercuryException {
        List<AttributeTypeParameter.Item> result = new ArrayList<>();
        SourceType sourceType = StringUtils.isBlank(definition.getSourceType()) ? SourceType.DEFAULT
                : SourceType.valueOf(definition.getSourceType().toUpperCase());
        switch (sourceType) {
            case SAVEDVALS:
                String locale = MercuryConfig.getUserLocale(context.getLocale()).getLanguage();
                for (SavedValue saved : dao.getEntityManager()
                        .createQuery("SELECT s FROM SavedValue s WHERE s.id.definitionName = :name AND (s.id.locale = :locale OR s.id.locale IS NULL) ORDER BY s.id.savedValue", SavedValue.class)
                        .setParameter("name", definition.getId().getDefinitionName()).setParameter("locale", locale).getResultList()) {
                    result.add(new AttributeTypeParameter.Item(saved.getSavedValue(), saved.getSavedValue(), null));
                }
                return result;
            case JSON:
            case DEFAULT:
                return parseValueDefinition(definition.getValueDefinition());
            default:
                throw new UnsupportedDataTypeException(sourceType.name());
        }
    }

    private static List<AttributeTypeParameter.Item> parseValueDefinition(String valueDefinition) throws MercuryException {
        List<AttributeTypeParameter.Item> result = new ArrayList<>();
        if (StringUtils.isBlank(valueDefinition)) {
            return result;
        }
        String definition = valueDefinition.trim();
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
                throw new InternalErrorException(e);
            }
            return result;
        }
        for (String entry : definition.split("\\|")) {
            String[] parts = entry.split("\\^", 2);
            result.add(new AttributeTypeParameter.Item(parts[0], parts.length > 1 ? parts[1] : parts[0], null));
        }
        return result;
    }
}
