/*
 * Pairs each type code from ITypeCodeLogic with the latest version of its type from
 * ITypeCaseLogic. Reads delegate to the code logic and pass each code through wrap, which looks up
 * the newest type by the code's name. Writes first reduce wrappers to codes with codeOf, then wrap
 * what the code logic returns. The public helpers wrap and codeOf are also used by
 * Type2TypeWithLastVersionBusiness to convert nodes in both directions.
 */
package pro.zentarel.mercury.business.attr;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.business.attr.api.ITypeCodeWithLastVersionBusiness;
import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic;
import pro.zentarel.mercury.logic.api.attr.ITypeCodeLogic;

/**
 * Type codes together with the latest version of their type. Saving concerns the code
 * itself ({@link ITypeCodeLogic}, in its transaction); a code without a type gets an empty type.
 */
@Service
public class TypeCodeWithLastVersionBusiness implements ITypeCodeWithLastVersionBusiness {

    /**
     * Receives every read and write of codes as plain TypeCode values.
     */
    private final ITypeCodeLogic codes;

    /**
     * Queried only for the latest type version of a code, by the code's name.
     */
    private final ITypeCaseLogic types;

    public TypeCodeWithLastVersionBusiness(ITypeCodeLogic codes, ITypeCaseLogic types) {
        this.codes = codes;
        this.types = types;
    }

    /**
     * @return the code with the latest version of its type; {@code null} for
     *         {@code null}
     */
    public TypeCodeWithLastVersion wrap(Context context, TypeCode code) throws MercuryException {
        if (code == null) {
            return null;
        }
        try {
            // When a type exists, the wrapper is built from that type rather than from the given
            // code. codeOf then returns the code reached through that type.
            return new TypeCodeWithLastVersion(types.findLastVersionByTypeCode(context, code.getName()));
        } catch (SQLNoDataFoundException e) {
            // With no type for this name, the code alone is wrapped instead of the exception
            // propagating.
            return new TypeCodeWithLastVersion(code);
        }
    }

    /**
     * Builds one wrapper per code, in order; each code costs one type lookup, so n codes make n
     * queries.
     */
    public List<TypeCodeWithLastVersion> wrap(Context context, List<TypeCode> codeList) throws MercuryException {
        List<TypeCodeWithLastVersion> result = new ArrayList<>();
        for (TypeCode code : codeList) {
            result.add(wrap(context, code));
        }
        return result;
    }

    /**
     * @return the code that the wrapper shows
     */
    public static TypeCode codeOf(TypeCodeWithLastVersion entity) {
        // Works on null input: a null wrapper, or a wrapper whose type version is null, yields
        // null instead of throwing.
        TypeCase type = entity != null ? entity.getTypeLastVersion() : null;
        return type != null ? type.getCode() : null;
    }

    /**
     * Keeps the nulls from codeOf so that the list the code logic receives has the same size and
     * order as the input.
     */
    private static List<TypeCode> codesOf(List<TypeCodeWithLastVersion> entities) {
        List<TypeCode> result = new ArrayList<>();
        for (TypeCodeWithLastVersion entity : entities) {
            result.add(codeOf(entity));
        }
        return result;
    }

    @Override
    public TypeCodeWithLastVersion persistentClassNewInstance(Context context) {
        // Wraps a blank TypeCode; nothing is saved here.
        return new TypeCodeWithLastVersion(new TypeCode());
    }

    @Override
    public TypeCodeWithLastVersion find(Context context, String id) throws MercuryException {
        return wrap(context, codes.find(context, id));
    }

    @Override
    public List<TypeCodeWithLastVersion> findAll(Context context) throws MercuryException {
        return wrap(context, codes.findAll(context));
    }

    @Override
    public TypeCodeWithLastVersion findFirst(Context context) throws MercuryException {
        return wrap(context, codes.findFirst(context));
    }

    @Override
    public TypeCodeWithLastVersion insert(Context context, TypeCodeWithLastVersion entity) throws MercuryException {
        // Only the code is written; the type version shown by the wrapper is not saved, and the
        // result is looked up again through wrap.
        return wrap(context, codes.insert(context, codeOf(entity)));
    }

    @Override
    public List<TypeCodeWithLastVersion> insertList(Context context, List<TypeCodeWithLastVersion> entities) throws MercuryException {
        return wrap(context, codes.insertList(context, codesOf(entities)));
    }

    @Override
    public TypeCodeWithLastVersion update(Context context, TypeCodeWithLastVersion entity) throws MercuryException {
        return wrap(context, codes.update(context, codeOf(entity)));
    }

    @Override
    public List<TypeCodeWithLastVersion> updateList(Context context, List<TypeCodeWithLastVersion> entities) throws MercuryException {
        return wrap(context, codes.updateList(context, codesOf(entities)));
    }

    @Override
    public String remove(Context context, TypeCodeWithLastVersion entity) throws MercuryException {
        // Only the unwrapped code is handed to the code logic for removal.
        return codes.remove(context, codeOf(entity));
    }

    @Override
    public List<String> removeList(Context context, List<TypeCodeWithLastVersion> entities) throws MercuryException {
        return codes.removeList(context, codesOf(entities));
    }

    @Override
    public NameValuePair loadNameValuePair(Context context, String id) throws MercuryException {
        return codes.loadNameValuePair(context, id);
    }

    @Override
    public List<NameValuePair> searchNameValuePairByName(Context context, String name) throws MercuryException {
        return codes.searchNameValuePairByName(context, name);
    }

    @Override
    public List<TypeCodeWithLastVersion> findByIdList(Context context, List<String> ids) throws MercuryException {
        return wrap(context, codes.findByIdList(context, ids));
    }

    @Override
    public List<TypeCodeWithLastVersion> filter(Context context, TypeCodeWithLastVersion example) throws MercuryException {
        // A null example, or one without a type, gives a null code, so a blank TypeCode is used as
        // the example instead.
        TypeCode code = codeOf(example);
        return wrap(context, codes.filter(context, code != null ? code : new TypeCode()));
    }

    @Override
    public List<TypeCodeWithLastVersion> findByKindCode(Context context, String kindCode) throws MercuryException {
        // Codes of the given kind are wrapped like any other read.
        return wrap(context, codes.findByKindCode(context, kindCode));
    }
}
