package pro.zentarel.mercury.registry;

import java.util.EnumMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * Klasa implementujaca podstawowa funkcjonalnosc SpringRegister'ow - czyli
 * tworzenie kontekstow Springa.
 */
public abstract class RegistrySupport implements SpringRegistry {

    private static final long serialVersionUID = 7245880240419014460L;
    /**
     * Static lock, shared by all layers when a context is built or replaced.
     */
    private static Object contextLoaderLock = new Object();
    /**
     * Przechowuje implementacje registry dla poszczegolnych warst.
     */
    private final static Map<RegistryLayer, RegistrySupport> registryLayersImplementations = new EnumMap<RegistryLayer, RegistrySupport>(RegistryLayer.class);
    private final RegistryLayer registryLayer;
    /**
     * Spring Context - nie podlega serializacji.
     */
    private transient ApplicationContext registryCtx;

    /**
     * Konstruktor rejestrujacy implementacje dla podanej warstwy.
     *
     * @param registryLayer
     */
    public RegistrySupport(final RegistryLayer registryLayer) {
        this.registryLayer = registryLayer;
        // Publishes this from the constructor, before any subclass fields are set.
        registerLayerImplementation(registryLayer, this);
    }

    public RegistryLayer getRegistryLayer() {
        return registryLayer;
    }

    /**
     * Tworzy nazwe beana dla interfejsu danej operacji CRUD.
     *
     * @param entityClass - klasa encji, dla ktorej ma byc utworzony interfejs
     * @return - nazwa beana danego interfejsu
     */
    public <T> String createBeanName(final Class<T> entityClass) {
        return createBeanName(entityClass.getSimpleName());
    }

    /**
     * Tworzy nazwe beana dla interfejsu danej operacji CRUD.
     *
     * @param entityName - nazwa encji, dla ktorej ma byc utworzony interfejs
     * @return - nazwa beana danego interfejsu
     */
    public String createBeanName(final String entityName) {
        // E.g. "Case" with layer DAO gives "caseDAO"; an empty name throws
        // StringIndexOutOfBoundsException.
        return entityName.substring(0, 1).toLowerCase() + entityName.substring(1) + registryLayer.name();
    }

    /**
     * For interfaces the first character is dropped, e.g. ICaseLogic becomes "caseLogic".
     */
    public static String getBeanName(Class<?> clazz) {
        String simpleName = clazz.getSimpleName();
        if (clazz.isInterface()) {
            simpleName = simpleName.substring(1);
        }
        return simpleName.substring(0, 1).toLowerCase() + simpleName.substring(1);
    }

    public Object getContextBean(final Class<?> clazz) {
        return getContextBean(getBeanName(clazz));
    }

    public Object getContextBean(final String beanName) {
        final ApplicationContext ctx = getApplicationContext();
        return ctx.getBean(beanName);
    }

    public Object getContextBean(final Class<?> clazz, final String userName) {
        return getContextBean(getBeanName(clazz), userName);
    }

    /**
     * User-scoped lookup, defined by the layer implementation.
     */
    public abstract Object getContextBean(final String beanName, final String userName);

    /**
     * Builds the context lazily and only once; the context field is transient, so after
     * deserialization it is rebuilt on first use.
     */
    public ApplicationContext getApplicationContext() {
        synchronized (contextLoaderLock) {
            if (registryCtx == null) {
                registryCtx = buildApplicationContext();
            }
            return registryCtx;
        }
    }

    /**
     * Called under contextLoaderLock, so at most one build runs at a time.
     */
    abstract ApplicationContext buildApplicationContext();

    void setApplicationContext(final ApplicationContext context) {
        synchronized (contextLoaderLock) {
            registryCtx = context;
        }
    }

    /**
     * Returns null if no implementation has been registered for the layer.
     */
    public static RegistrySupport getRegistryImplementation(final RegistryLayer layer) {
        return registryLayersImplementations.get(layer);
    }

    static void registerLayerImplementation(final RegistryLayer registryLayer, final RegistrySupport implementation) {
        registryLayersImplementations.put(registryLayer, implementation);
    }
}
