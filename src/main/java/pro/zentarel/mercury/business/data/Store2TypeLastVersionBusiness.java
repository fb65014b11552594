/*
 * Wraps IStore2TypeLogic so that links of a store with a type come back as Store2TypeLastVersion
 * values. Inserts, updates and filters unwrap their arguments to Store2Type with getStore2Type or
 * toLinks, call the logic, and wrap what it returns with toLastVersion, which looks up the latest
 * type version by the link's type code. Removals and the name-value lookups pass through without
 * wrapping. All calls run in a transaction that rolls back on any Exception.
 */
package pro.zentarel.mercury.business.data;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.business.data.api.IStore2TypeLastVersionBusiness;
import pro.zentarel.mercury.business.entities.Store2TypeLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic;
import pro.zentarel.mercury.logic.api.data.IStore2TypeLogic;

/**
 * Links of a store with a type ({@link Store2Type}) shown with the latest version
 * of the type: the operations are performed by {@link IStore2TypeLogic}, and each link
 * gets the version of the type with its code marked as the latest.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class Store2TypeLastVersionBusiness implements IStore2TypeLastVersionBusiness {

    /**
     * Injected through the constructor, while the type logic is injected into a field.
     */
    private final IStore2TypeLogic store2TypeLogic;

    @Autowired
    private ITypeCaseLogic types;

    public Store2TypeLastVersionBusiness(IStore2TypeLogic store2TypeLogic) {
        this.store2TypeLogic = store2TypeLogic;
    }

    /**
     * A null link gives null, so find and findFirst return null whenever the logic does. A link
     * without a type code, or whose code has no type version, gets a null type; other failures of
     * the lookup propagate.
     */
    private Store2TypeLastVersion toLastVersion(Context context, Store2Type link) throws MercuryException {
        if (link == null) {
            return null;
        }
        TypeCase last = null;
        if (link.getId().getTypeCode() != null) {
            try {
                last = types.findLastVersionByTypeCode(context, link.getId().getTypeCode().getName());
            } catch (SQLNoDataFoundException e) {
                // code without any version of the type
            }
        }
        // The result carries the store from the link's key, the latest type version found above,
        // and the publish version stored on the link.
        return new Store2TypeLastVersion(link.getId().getStore(), last, link.getPublishVersion());
    }

    /**
     * Makes one latest-version lookup per link, even when several links share a type code, and
     * keeps the input order.
     */
    private List<Store2TypeLastVersion> toLastVersions(Context context, List<Store2Type> links) throws MercuryException {
        List<Store2TypeLastVersion> result = new ArrayList<>();
        for (Store2Type link : links) {
            result.add(toLastVersion(context, link));
        }
        return result;
    }

    /**
     * Unwraps in the same order; a null element throws NullPointerException.
     */
    private static List<Store2Type> toLinks(List<Store2TypeLastVersion> entities) {
        List<Store2Type> result = new ArrayList<>();
        for (Store2TypeLastVersion entity : entities) {
            result.add(entity.getStore2Type());
        }
        return result;
    }

    @Override
    public Store2TypeLastVersion persistentClassNewInstance(Context context) {
        // Returns an empty wrapper with no link and no type set.
        return new Store2TypeLastVersion();
    }

    @Override
    public Store2TypeLastVersion find(Context context, Store2TypePK id) throws MercuryException {
        return toLastVersion(context, store2TypeLogic.find(context, id));
    }

    @Override
    public List<Store2TypeLastVersion> findAll(Context context) throws MercuryException {
        return toLastVersions(context, store2TypeLogic.findAll(context));
    }

    @Override
    public Store2TypeLastVersion findFirst(Context context) throws MercuryException {
        return toLastVersion(context, store2TypeLogic.findFirst(context));
    }

    @Override
    public Store2TypeLastVersion insert(Context context, Store2TypeLastVersion arg) throws MercuryException {
        // The returned value is rebuilt from what the logic stored, so its type is the latest
        // version for the code, not necessarily the one the caller passed in.
        return toLastVersion(context, store2TypeLogic.insert(context, arg.getStore2Type()));
    }

    @Override
    public List<Store2TypeLastVersion> insertList(Context context, List<Store2TypeLastVersion> arg)
            throws MercuryException {
        return toLastVersions(context, store2TypeLogic.insertList(context, toLinks(arg)));
    }

    @Override
    public Store2TypeLastVersion update(Context context, Store2TypeLastVersion arg) throws MercuryException {
        return toLastVersion(context, store2TypeLogic.update(context, arg.getStore2Type()));
    }

    @Override
    public List<Store2TypeLastVersion> updateList(Context context, List<Store2TypeLastVersion> arg)
            throws MercuryException {
        return toLastVersions(context, store2TypeLogic.updateList(context, toLinks(arg)));
    }

    @Override
    public Store2TypePK remove(Context context, Store2TypeLastVersion arg) throws MercuryException {
        // Returns the removed link's key from the logic, with no lookup of the type version.
        return store2TypeLogic.remove(context, arg.getStore2Type());
    }

    @Override
    public List<Store2TypePK> removeList(Context context, List<Store2TypeLastVersion> arg) throws MercuryException {
        return store2TypeLogic.removeList(context, toLinks(arg));
    }

    @Override
    public NameValuePair loadNameValuePair(Context context, String id) throws MercuryException {
        // Name-value pairs come straight from the link logic, unchanged.
        return store2TypeLogic.loadNameValuePair(context, id);
    }

    @Override
    public List<NameValuePair> searchNameValuePairByName(Context context, String name) throws MercuryException {
        return store2TypeLogic.searchNameValuePairByName(context, name);
    }

    @Override
    public List<Store2TypeLastVersion> findByIdList(Context context, List<Store2TypePK> args) throws MercuryException {
        return toLastVersions(context, store2TypeLogic.findByIdList(context, args));
    }

    @Override
    public List<Store2TypeLastVersion> filter(Context context, Store2TypeLastVersion arg) throws MercuryException {
        // The wrapped link is the filter example passed to the logic; each match is wrapped with
        // its latest type version.
        return toLastVersions(context, store2TypeLogic.filter(context, arg.getStore2Type()));
    }

    @Override
    public List<Store2TypeLastVersion> findByTypeName(Context context, String typeName) throws MercuryException {
        return toLastVersions(context, store2TypeLogic.findByTypeName(context, typeName));
    }

    @Override
    public List<Store2TypeLastVersion> findByTypeCode(Context context, String typeCode) throws MercuryException {
        return toLastVersions(context, store2TypeLogic.findByTypeCode(context, typeCode));
    }
}
