package pro.zentarel.mercury.utils.property.config;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.scam.shared.utils.LockGeneratorUtils;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.helpers.SimpleJavaType;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Static entry points that build getter or setter metadata once per key and cache it for the whole
 * application.
 */
public class ObjectMetaDataHelper {

    private static final String IS_EAGER = "Eeger";

    private static final String NOT_EAGER = "NotEeger";

    private static final String FOR_COLLECTION = "List";

    private static final String FOR_SINGLETON = "Single";
    /**
     * 
     * Cache metadanych dla calej aplikacji.
     * 
     * Nie koniecznie primaFacie oczywiste, ze wynik jest niezalezny od Resource'a, ktory bedzie trzymal takie metadane.
     * Na razie zakladamy niezaleznosc
     */
    private static final Map<String, ObjectMetaData> objectMetaDataGettersMap = Collections.synchronizedMap(new HashMap<String, ObjectMetaData>());
    /**
     * 
     * Cache metadanych dla calej aplikacji.
     * 
     * Nie koniecznie primaFacie oczywiste, ze wynik jest niezalezny od Resource'a, ktory bedzie trzymal takie metadane.
     * Na razie zakladamy niezaleznosc
     */
    private static final Map<String, ObjectMetaData> objectMetaDataSettersMap = Collections.synchronizedMap(new HashMap<String, ObjectMetaData>());

    /**
     * Example: class com.example.Foo, eager, for a collection gives "com.example.Foo.EegerList".
     */
    private static String buildObjectMetaDataMapKey(Class<?> clazz, boolean eager, boolean forCollection) {
        return clazz.getName() + "." + (eager ? IS_EAGER : NOT_EAGER) + (forCollection ? FOR_COLLECTION : FOR_SINGLETON);
    }

    public static boolean isCollection(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    public static boolean isSimpleJavaType(Class<?> clazz) {
        return SimpleJavaType.get(clazz) != null;
    }

    /**
     * A field without type arguments yields its own class; a generic field yields its first type
     * argument, and a wildcard or nested generic there would fail the cast.
     */
    public static Class<?> getGenericClass(Field field) {
        Class<?> result = null;
        if (field.getGenericType() instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) field.getGenericType();
            if (parameterizedType != null) {
                result = (Class<?>) parameterizedType.getActualTypeArguments()[0];
            }
        } else {
            result = (Class<?>) field.getGenericType();
        }
        return result;
    }

    /**
     * 
     * Metoda pobiera metadane {@link ObjectMetaData} dla atrybutow {@link Field} o nazwach bedacych odpowiednikami ich
     * getterow dla obiektu zdefiniowanego bezposrednio przez
     * klasy.
     * 
     * Czyli
     * 
     * [1] - niepuste clazz => Dane zaladowane dla clazz
     * [2] - puste clazz => Zwraca null
     * 
     * 
     * @param clazz
     * @throws MercuryException
     */
    public static ObjectMetaData loadGetters(Class<?> clazz, Context context, boolean forCollection) throws MercuryException {

        // A blank context setting defaults to eager; any text other than "true", ignoring case,
        // means not eager.
        boolean isEager = StringUtils.isNotBlank(context.getEager4omdBuilder()) ? Boolean.parseBoolean(context.getEager4omdBuilder()) : true;
        return loadGetters(clazz, null, isEager, forCollection);
    }

    /**
     * 
     * Metoda pobiera metadane {@link ObjectMetaData} dla atrybutow {@link Field} o nazwach bedacych odpowiednikami ich
     * getterow dla klasy obiektu zdefiniowanego przez
     * parametr Object.
     * 
     * UWAGA: Laduje wszystkie dostepne w klasie gettery O ILE propertyConfig bedzie pusty. W przeciwnym wypadku
     * propertyConfig wleci prosto na wyjscie.
     * 
     * Czyli
     * 
     * [1] - puste propertyConfig => Dane zaladowane dla klasy obiektu obj
     * [2] - w kazdym innym przypadku => Propety config wlatuje bez zadnej modyfikacji
     * 
     * 
     * @param obj
     * @param propertyConfig
     *            -- konfiguracja zaladowana na ten moment
     * @throws MercuryException
     */
    public static ObjectMetaData loadGetters(Object obj, ObjectMetaData propertyConfig, boolean eager, boolean forCollection) throws MercuryException {
        // obj must not be null; its runtime class is used, not a declared type.
        return loadGetters(obj.getClass(), propertyConfig, eager, forCollection);
    }

    /**
     * 
     * Metoda pobiera metadane {@link ObjectMetaData} dla atrybutow {@link Field} o nazwach bedacych odpowiednikami ich
     * getterow dla zadanej klasy
     * 
     * UWAGA: Laduje wszystkie dostepne w klasie gettery O ILE propertyConfig bedzie pusty. W przeciwnym wypadku
     * propertyConfig wleci prosto na wyjscie.
     * 
     * Czyli
     * 
     * [1] - puste propertyConfig i niepuste clazz => Dane zaladowane dla clazz
     * [2] - puste propertyConfig i puste clazz => Zwraca null
     * [3] - w kazdym innym przypadku => Propety config wlatuje bez zadnej modyfikacji
     * 
     * 
     * @param clazz
     * @param propertyConfig -- konfiguracja zaladowana na ten moment
     * @throws MercuryException
     */
    public static ObjectMetaData loadGetters(Class<?> clazz, ObjectMetaData propertyConfig, boolean eager, boolean forCollection) throws MercuryException {

        ObjectMetaData result = propertyConfig;

        // A ready config passed in is returned untouched, and a null class with no config gives
        // null.
        if (propertyConfig == null && clazz != null) {

            String key = buildObjectMetaDataMapKey(clazz, eager, forCollection);
            // One lock per key lets different classes build in parallel while two threads asking
            // for the same key build it only once.
            Object lock = LockGeneratorUtils.generateLock(ObjectMetaDataHelper.class, "loadGetters", key);
            try {
                synchronized (lock) {
                    // Read and write both happen under the per-key lock, and the shared map is
                    // synchronized, so concurrent writes for different keys do not clash.
                    result = objectMetaDataGettersMap.get(key);
                    if (result == null) {
                        ObjectMetaDataBuilder propBuilder = new ObjectMetaDataBuilderImpl(clazz, ObjectMetaDataImpl.GETTER_PREFIX, eager);
                        // Building starts at depth 0 with the class as both base and current type,
                        // under the "root" parent name.
                        result = propBuilder.loadMetaData(clazz, "root", 0, false, forCollection);
                        // A failed build throws before the put, so nothing is cached and the next
                        // call tries again.
                        objectMetaDataGettersMap.put(key, result);
                    }
                }

            } finally {
                // The lock is removed in finally, even when building throws.
                LockGeneratorUtils.removeLock(ObjectMetaDataHelper.class, "loadGetters", key);
            }

        }

        return result;
    }

    /**
     * 
     * Metoda pobiera metadane {@link ObjectMetaData} dla atrybutow {@link Field} o nazwach bedacych odpowiednikami ich
     * setterow dla zadanej klasy
     * 
     * Czyli
     * 
     * [1] - niepuste clazz => Dane zaladowane dla clazz
     * [2] - puste clazz => Zwraca null
     * 
     * 
     * @param clazz
     *            -- klasa na podstawie ktorej ma byc zbudowane metadane
     * @throws MercuryException
     */
    public static ObjectMetaData loadSetters(Class<?> clazz, Context context, boolean forCollection) throws MercuryException {

        boolean isEager = StringUtils.isNotBlank(context.getEager4omdBuilder()) ? Boolean.parseBoolean(context.getEager4omdBuilder()) : true;
        return loadSetters(clazz, null, isEager, forCollection);
    }

    /**
     * 
     * Metoda pobiera metadane {@link ObjectMetaData} dla atrybutow {@link Field} o nazwach bedacych odpowiednikami ich
     * setterow dla klasy uzyskanej z obiektu Object. W pozosotalych kwestiach jw.
     * 
     * 
     * @param obj
     *            -- obiekt na podstawie ktorego ma byc zbudowane metadane
     * @param propertyConfig
     *            -- konfiguracja zaladowana na ten moment (bieżąca)
     * @throws MercuryException
     */
    public static ObjectMetaData loadSetters(Object obj, ObjectMetaData propertyConfig, boolean eager, boolean forCollection) throws MercuryException {
        return loadSetters(obj.getClass(), propertyConfig, eager, forCollection);
    }

    /**
     * 
     * Metoda pobiera metadane {@link ObjectMetaData} dla atrybutow {@link Field} o nazwach bedacych odpowiednikami ich
     * setterow dla zadanej klasy
     * 
     * UWAGA: Laduje wszystkie dostepne w klasie settery O ILE propertyConfig bedzie pusty. W przeciwnym wypadku
     * propertyConfig wleci prosto na wyjscie.
     * 
     * Czyli
     * 
     * [1] - puste propertyConfig i niepuste clazz => Dane zaladowane dla clazz
     * [2] - puste propertyConfig i puste clazz => Zwraca null
     * [3] - w kazdym innym przypadku => Propety config wlatuje bez zadnej modyfikacji
     * 
     * 
     * @param clazz
     *            -- klasa na podstawie ktorej ma byc zbudowane metadane
     * @param propertyConfig
     *            -- konfiguracja zaladowana na ten moment (bieżąca)
     * @throws MercuryException
     */
    public static ObjectMetaData loadSetters(Class<?> clazz, ObjectMetaData propertyConfig, boolean eager, boolean forCollection) throws MercuryException {
        ObjectMetaData result = propertyConfig;

        if (propertyConfig == null && clazz != null) {

            String key = buildObjectMetaDataMapKey(clazz, eager, forCollection);
            // Setters use their own lock names and cache, so getter and setter metadata for the
            // same key are built independently.
            Object lock = LockGeneratorUtils.generateLock(ObjectMetaDataHelper.class, "loadSetters", key);
            try {
                // lazy inicjalizacja setterow
                synchronized (lock) {
                    result = objectMetaDataSettersMap.get(key);
                    if (result == null) {
                        ObjectMetaDataBuilder propBuilder = new ObjectMetaDataBuilderImpl(clazz, ObjectMetaDataImpl.SETTER_PREFIX, eager);
                        result = propBuilder.loadMetaData(clazz, "root", 0, false, forCollection);
                        objectMetaDataSettersMap.put(key, result);
                    }
                }

            } finally {
                LockGeneratorUtils.removeLock(ObjectMetaDataHelper.class, "loadSetters", key);
            }

        }

        return result;
    }

}
