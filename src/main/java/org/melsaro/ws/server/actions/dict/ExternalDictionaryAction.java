/*
 * Every public list method goes through entries, which looks up the full list for source,
 * parameter, version and locale in the cache. Then items or groups filter that list per request,
 * so id and searchText never become part of a cache key. load first collects the resource messages
 * under paramName. with the best locale rank per value. It returns them for RESOURCE, or uses them
 * as fallback names for saved values. cleanCache drops cached lists by source and parameter
 * prefix.
 */
package org.melsaro.ws.server.actions.dict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.jws.WebService;

import org.apache.commons.lang.StringUtils;
import org.melsaro.ws.server.api.actions.dict.IExternalDictionaryAction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.attrs.AttributeTypeUtils;
import pro.zentarel.mercury.attrs.SourceType;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.attr.SavedValue;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.entities.beans.NameValuePairGroupedList;
import pro.zentarel.mercury.entities.beans.NameValuePairList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCBean;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCGrouped;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCGroupedBean;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCGroupedList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSCList;
import pro.zentarel.mercury.entities.data.Resource;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.cache.MercuryCache;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Lists of parameter values from a source:
 * <ul>
 * <li>{@code SAVEDVALS}: saved values ({@link SavedValue}) of the definition
 * {@code paramName} (with a version: {@code paramName.v#version}); entry
 * {@code value^name}, and without a name the name is the resource message
 * {@code paramName.value} or the value itself; an entry with the suffix {@code |G}
 * opens a group to which belong the values starting with
 * {@code groupValue.};</li>
 * <li>{@code RESOURCE}: messages ({@link Resource}) of the properties
 * {@code paramName.value} (with a version: only of the publication version
 * {@code version}).</li>
 * </ul>
 * Entries in the context language are kept in the cache {@link #CACHE_NAME} until
 * {@link #cleanCache}; the filter {@code id} selects one value, and
 * {@code searchText} the values whose name or value contains it. The search
 * data (WSC) is the form in which the value is stored in the case
 * ({@code value^name}, from a group with the suffix {@code |G}). An error gives
 * an empty list.
 */
@Component
@WebService(endpointInterface = "org.melsaro.ws.server.api.actions.dict.IExternalDictionaryAction")
public class ExternalDictionaryAction implements IExternalDictionaryAction {

    public static final String CACHE_NAME = "ExternalDictionary";
    public static final String SOURCE_RESOURCE = "RESOURCE";
    private static final String GROUP_SUFFIX = "|G";
    private static final String NAME_SEPARATOR = "^";
    private static final String KEY_SEPARATOR = "|";

    private static final Logger log = LoggerFactory.getLogger(ExternalDictionaryAction.class);

    private final MercuryCache<String, List<Entry>> cache = new MercuryCache<>(CACHE_NAME, "SavedValue", "Resource");

    private final GenericDAO dao;

    public ExternalDictionaryAction(GenericDAO dao) {
        this.dao = dao;
    }

    /**
     * One dictionary item: its value, its display name, and whether it is a group header rather
     * than a plain value.
     */
    private record Entry(String value, String name, boolean group) {

        String stored(boolean fromGroup) {
            // For example, value red with name Red gives red^Red, and red^Red|G when taken from a
            // group.
            return value + NAME_SEPARATOR + name + (fromGroup ? GROUP_SUFFIX : "");
        }

        boolean matches(String id, String searchText) {
            // A null id accepts any value. A blank searchText accepts all, otherwise the name or
            // value must contain it ignoring case, so the search ed matches Red.
            return (id == null || id.equals(value)) && (StringUtils.isBlank(searchText)
                    || StringUtils.containsIgnoreCase(name, searchText) || StringUtils.containsIgnoreCase(value, searchText));
        }
    }

    /**
     * header is null only for the trailing group that collects items under no header.
     */
    private record Group(Entry header, List<Entry> items) {
    }

    private static String cacheKeyPrefix(String source, String paramName) {
        // The key has the form SOURCE|paramName| followed by version and locale, for example
        // SAVEDVALS|color|null|pl_PL without a version. Upper-casing matches the case-insensitive
        // source checks in load. The trailing separator keeps cleanCache for color from also
        // matching keys of colors.
        return StringUtils.upperCase(source) + KEY_SEPARATOR + paramName + KEY_SEPARATOR;
    }

    private List<Entry> entries(Context context, String source, String paramName, Long version) throws MercuryException {
        // A blank context locale falls back to the system locale, so the key always carries a
        // locale.
        String locale = StringUtils.defaultIfBlank(context.getLocale(), MercuryConfig.getSystemLocale().toString());
        // Version and locale are both in the key, so each combination is cached as its own list.
        return cache.get(cacheKeyPrefix(source, paramName) + version + KEY_SEPARATOR + locale,
                key -> load(source, paramName, version, locale));
    }

    /**
     * @return language rank of the entry: 0 full locale, 1 language only, 2 no
     *         language, -1 another language
     */
    private static int localeRank(String entryLocale, String locale) {
        // Lower ranks are better. An entry with no locale serves any language, but it loses to any
        // entry whose locale matches.
        if (StringUtils.isBlank(entryLocale)) {
            return 2;
        }
        // With the locale pl_PL, an entry pl_PL ranks 0. An entry equal to the language of
        // MercuryConfig.getUserLocale(pl_PL) ranks 1. Any other locale ranks -1 and is skipped.
        return entryLocale.equals(locale) ? 0 : entryLocale.equals(MercuryConfig.getUserLocale(locale).getLanguage()) ? 1 : -1;
    }

    private List<Entry> load(String source, String paramName, Long version, String locale) throws MercuryException {
        // The trailing dot keeps parameter color from picking up properties of colors.
        String prefix = paramName + MercuryConfigConst.DOT;
        Map<String, String> messages = new LinkedHashMap<>();
        Map<String, Integer> ranks = new LinkedHashMap<>();
        boolean resources = SOURCE_RESOURCE.equalsIgnoreCase(source);
        for (Resource r : dao.getEntityManager()
                .createQuery("SELECT r FROM Resource r WHERE r.id.property LIKE :prefix ORDER BY r.id.property", Resource.class)
                .setParameter("prefix", prefix + "%").getResultList()) {
            // LIKE treats _ and % in the name as wildcards, so each row is checked again with a
            // plain prefix test.
            if (!r.getId().getProperty().startsWith(prefix)) {
                continue;
            }
            // The property color.red gives the value red.
            String value = r.getId().getProperty().substring(prefix.length());
            int rank = localeRank(r.getId().getLocale(), locale);
            // A row replaces the held message only with a strictly better rank, and the default 3
            // lets any accepted rank in. The version filter applies only to RESOURCE, so saved
            // values take fallback names from any publish version.
            if (rank >= 0 && rank < ranks.getOrDefault(value, 3)
                    && (!resources || version == null || String.valueOf(version).equals(r.getPublishVersion()))) {
                messages.put(value, r.getMessage());
                ranks.put(value, rank);
            }
        }
        List<Entry> entries = new ArrayList<>();
        if (resources) {
            // Entries keep the property order of the query, and resource entries are never groups.
            messages.forEach((value, message) -> entries.add(new Entry(value, message, false)));
        } else if (SourceType.SAVEDVALS.name().equalsIgnoreCase(source)) {
            // With a version, the saved values are looked up under the definition name joined to
            // the version by the separator.
            String definitionName = version != null ? paramName + AttributeTypeUtils.NAME_VERSION_SEPARATOR + version : paramName;
            Map<String, Entry> byValue = new LinkedHashMap<>();
            // ranks is reused for saved values, so the message ranks must be cleared first or they
            // would block rows.
            ranks.clear();
            for (SavedValue row : dao.getEntityManager()
                    .createQuery("SELECT r FROM SavedValue r WHERE r.id.definitionName = :definitionName ORDER BY r.id.savedValue",
                            SavedValue.class)
                    .setParameter("definitionName", definitionName).getResultList()) {
                String stored = row.getSavedValue();
                boolean group = stored.endsWith(GROUP_SUFFIX);
                // After removing |G, the row is split at the first ^ only. red^Dark^Red gives
                // value red and name Dark^Red, and red|G gives value red with no name.
                String[] parts = StringUtils.removeEnd(stored, GROUP_SUFFIX).split("\\" + NAME_SEPARATOR, 2);
                int rank = localeRank(row.getId().getLocale(), locale);
                if (rank >= 0 && rank < ranks.getOrDefault(parts[0], 3)) {
                    // A row without a name takes the best message for its value, and otherwise the
                    // value itself.
                    String name = parts.length > 1 ? parts[1] : messages.getOrDefault(parts[0], parts[0]);
                    // A LinkedHashMap keeps the first position of a value even when a
                    // better-ranked row replaces it later.
                    byValue.put(parts[0], new Entry(parts[0], name, group));
                    ranks.put(parts[0], rank);
                }
            }
            entries.addAll(byValue.values());
        } else {
            throw new InternalErrorException("Unknown dictionary source " + source);
        }
        return entries;
    }

    private List<Entry> items(Context context, String source, String paramName, Long version, String id, String searchText)
            throws MercuryException {
        List<Entry> items = new ArrayList<>();
        for (Entry entry : entries(context, source, paramName, version)) {
            // Flat lists leave out group headers, but items under a header stay if they match on
            // their own.
            if (!entry.group() && entry.matches(id, searchText)) {
                items.add(entry);
            }
        }
        return items;
    }

    /**
     * @return groups with matching items (for a group name matching
     *         {@code searchText} all items); items outside groups in a
     *         group without a header at the end
     */
    private List<Group> groups(Context context, String source, String paramName, Long version, String id, String searchText)
            throws MercuryException {
        List<Entry> entries = entries(context, source, paramName, version);
        Map<String, Group> groups = new LinkedHashMap<>();
        for (Entry entry : entries) {
            if (entry.group()) {
                // Headers are collected first so that an item can be placed under a header that
                // comes after it in the list.
                groups.put(entry.value(), new Group(entry, new ArrayList<>()));
            }
        }
        Group rest = new Group(null, new ArrayList<>());
        for (Entry entry : entries) {
            if (entry.group()) {
                continue;
            }
            Group group = rest;
            // Every header is checked and the last match wins. With headers a and a.b in that
            // order, item a.b.c lands in a.b.
            for (Group g : groups.values()) {
                if (entry.value().startsWith(g.header().value() + MercuryConfigConst.DOT)) {
                    group = g;
                }
            }
            // A header name containing searchText pulls in all its items, but only when there is
            // no id filter. The rest group has no header, so its items are always filtered one by
            // one.
            boolean wholeGroup = id == null && StringUtils.isNotBlank(searchText) && group.header() != null
                    && StringUtils.containsIgnoreCase(group.header().name(), searchText);
            if (wholeGroup || entry.matches(id, searchText)) {
                group.items().add(entry);
            }
        }
        List<Group> result = new ArrayList<>();
        // Groups with no remaining items are dropped, and header order is kept. The headerless
        // rest group goes last.
        groups.values().stream().filter(g -> !g.items().isEmpty()).forEach(result::add);
        if (!rest.items().isEmpty()) {
            result.add(rest);
        }
        return result;
    }

    private static <T> List<T> convert(List<Entry> entries, Function<Entry, T> converter) {
        List<T> result = new ArrayList<>();
        entries.forEach(e -> result.add(converter.apply(e)));
        return result;
    }

    private static NameValuePair nvp(Entry entry) {
        return new NameValuePairBean(entry.name(), entry.value());
    }

    private static NameValuePairWSC wsc(Entry entry, boolean fromGroup) {
        // fromGroup decides whether the stored form gets the |G suffix.
        return new NameValuePairWSCBean(entry.name(), entry.value(), entry.stored(fromGroup));
    }

    @Override
    public NameValuePairList loadList(Context context, String source, String paramName, Long version, String id, String searchText) {
        NameValuePairList list = new NameValuePairList();
        // The id is set before loading, so even a failed load returns a list named after the
        // parameter.
        list.setId(paramName);
        try {
            list.setItems(convert(items(context, source, paramName, version, id, searchText), ExternalDictionaryAction::nvp));
        } catch (Exception e) {
            log.error("loadList {}/{}", source, paramName, e);
        }
        return list;
    }

    @Override
    public NameValuePairGroupedList loadGroupedList(Context context, String source, String paramName, Long version, String id,
            String searchText) {
        NameValuePairGroupedList list = new NameValuePairGroupedList();
        list.setId(paramName);
        try {
            for (Group g : groups(context, source, paramName, version, id, searchText)) {
                NameValuePairGroupedList.Group group = new NameValuePairGroupedList.Group();
                // The headerless rest group leaves name and value unset.
                if (g.header() != null) {
                    group.setName(g.header().name());
                    group.setValue(g.header().value());
                }
                group.setItems(convert(g.items(), ExternalDictionaryAction::nvp));
                list.getGroups().add(group);
            }
        } catch (Exception e) {
            log.error("loadGroupedList {}/{}", source, paramName, e);
        }
        return list;
    }

    @Override
    public NameValuePairWSCList loadWSCList(Context context, String source, String paramName, Long version, String id,
            String searchText) {
        NameValuePairWSCList list = new NameValuePairWSCList();
        list.setId(paramName);
        try {
            list.setItems(convert(items(context, source, paramName, version, id, searchText), e -> wsc(e, false)));
        } catch (Exception e) {
            log.error("loadWSCList {}/{}", source, paramName, e);
        }
        return list;
    }

    @Override
    public NameValuePairWSCGroupedList loadWSCGroupedList(Context context, String source, String paramName, Long version,
            String id, String searchText) {
        NameValuePairWSCGroupedList list = new NameValuePairWSCGroupedList();
        list.setId(paramName);
        try {
            for (Group g : groups(context, source, paramName, version, id, searchText)) {
                NameValuePairWSCGrouped group = new NameValuePairWSCGroupedBean();
                if (g.header() != null) {
                    // Headers are stored without the suffix, and only items under a header get |G.
                    group.setGroup(wsc(g.header(), false));
                }
                group.setItems(convert(g.items(), e -> wsc(e, g.header() != null)));
                list.getGroups().add(group);
            }
        } catch (Exception e) {
            log.error("loadWSCGroupedList {}/{}", source, paramName, e);
        }
        return list;
    }

    @Override
    public WsStatus cleanCache(Context context, String source, String paramName) {
        try {
            String prefix = cacheKeyPrefix(source, paramName);
            // Drops every version and locale of this source and parameter in one call.
            cache.evict(key -> key.startsWith(prefix));
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }
}
