package pro.zentarel.mercury.dto;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EmbeddedId;

import org.hibernate.Hibernate;

import pl.vallaria.filter.api.ICopyable;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.utils.property.config.ObjectMetaData;

/**
 * The only implementation of {@link IDtoObjectInitializer}: copies from the entity to the DTO
 * the fields marked in the DTO with {@link MappedProperty} (normal mode) or
 * {@link MappedPropertyEager} (eager mode), by field name; the fields marked
 * {@code forSingletonOnly} only for the object itself in eager mode. Nested entities
 * become their DTOs ({@code pro.zentarel.mercury.dto.<Entity>Dto}) up to the
 * depth {@link #MAX_DEPTH}.
 */
public class DtoObjectInitializer implements IDtoObjectInitializer {

    public static final int MAX_DEPTH = 3;

    private static final String DTO_PACKAGE = "pro.zentarel.mercury.dto.";

    private final boolean eager;

    private Class<?> dtoType;

    private boolean refreshEntity;

    public DtoObjectInitializer(Class<?> dtoType, boolean eager) {
        this.dtoType = dtoType;
        this.eager = eager;
    }

    @Override
    public void init(Class<?> sourceType, Class<?> dtoType, ObjectMetaData sourceMetaData, ObjectMetaData dtoMetaData)
            throws MercuryException {
        this.dtoType = dtoType;
    }

    @Override
    public DtoObject initObj(MEntity source) throws MercuryException {
        return (DtoObject) convert(dtoType, source, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public MEntity fullCopyOfChanges(Context lContext, MEntity source) throws MercuryException {
        return source instanceof ICopyable ? (MEntity) ((ICopyable<Object>) source).copy() : source;
    }

    @Override
    public void setRefreshEntity(boolean refreshEntity) {
        this.refreshEntity = refreshEntity;
    }

    public boolean isRefreshEntity() {
        return refreshEntity;
    }

    /**
     * @return the entity's DTO class, or {@code null} when there is none
     */
    public static Class<?> dtoClassOf(Class<?> entityClass) {
        try {
            return Class.forName(DTO_PACKAGE + entityClass.getSimpleName() + "Dto");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private Object convert(Class<?> targetType, Object source, int depth) throws MercuryException {
        if (source == null) {
            return null;
        }
        // a lazy association (Hibernate proxy) has empty fields: we read the entity behind it
        source = Hibernate.unproxy(source);
        if (source instanceof Collection) {
            Collection<Object> result = source instanceof Set ? new LinkedHashSet<>() : new ArrayList<>();
            for (Object item : (Collection<?>) source) {
                result.add(convert(dtoClassOf(Hibernate.getClass(item)), item, depth));
            }
            return result;
        }
        // entities and composite keys (e.g. Store2TypePK) become DTOs, other values pass through unchanged
        if (targetType == null || targetType.isInstance(source)
                || !(source instanceof MEntity || targetType.getName().startsWith(DTO_PACKAGE))) {
            return source;
        }
        if (depth >= MAX_DEPTH) {
            return null;
        }
        try {
            Object target = targetType.getDeclaredConstructor().newInstance();
            for (Class<?> c = targetType; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    MappedProperty mapped = field.getAnnotation(MappedProperty.class);
                    // a forSingletonOnly field is filled for the single object itself (eager mode), never in lists
                    if (mapped != null && mapped.forSingletonOnly() ? eager && depth == 0
                            : field.isAnnotationPresent(eager ? MappedPropertyEager.class : MappedProperty.class)) {
                        Field sourceField = findField(source.getClass(), field.getName());
                        if (sourceField != null) {
                            sourceField.setAccessible(true);
                            field.setAccessible(true);
                            // a composite key is no further level: a converted object keeps its key
                            int fieldDepth = sourceField.isAnnotationPresent(EmbeddedId.class) ? depth : depth + 1;
                            field.set(target, convert(field.getType(), sourceField.get(source), fieldDepth));
                        }
                    }
                }
            }
            return target;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new InternalErrorException("[DTO] " + targetType.getSimpleName(), e);
        }
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * List of DTOs from a list of entities.
     */
    public List<Object> initObjs(Collection<? extends MEntity> sources) throws MercuryException {
        List<Object> result = new ArrayList<>();
        for (MEntity source : sources) {
            result.add(initObj(source));
        }
        return result;
    }

    /**
     * @return the entity's DTO in eager mode
     */
    public static <D> D dto(Class<D> dtoClass, MEntity source) throws MercuryException {
        return dtoClass.cast(new DtoObjectInitializer(dtoClass, true).initObj(source));
    }

    /**
     * @return list of the entities' DTOs in normal mode
     */
    @SuppressWarnings("unchecked")
    public static <D> List<D> dtos(Class<D> dtoClass, Collection<? extends MEntity> sources) throws MercuryException {
        return (List<D>) (List<?>) new DtoObjectInitializer(dtoClass, false).initObjs(sources);
    }
}
