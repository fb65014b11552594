/*
 * Starts the server lazily and only once, and builds CXF client proxies whose address is the
 * configured base address plus each interface's own path. persist saves entities through the
 * program's GenericDAO inside one Spring transaction; caseType and group use it to build fixtures,
 * and every public method except context starts the server first, directly or through persist.
 * context yields the default caller, whose user name the tests expect as last modifier.
 */
package pro.zentarel.mercury.ws.server;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

import org.springframework.context.ApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.entities.dict.TypeKind;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;

/**
 * Starts the server once for all tests and makes CXF client proxies of its
 * endpoints.
 */
public final class ServerTestSupport {

    /**
     * Null until the first call to start.
     */
    private static MercuryServer server;

    private ServerTestSupport() {
    }

    /**
     * Synchronized, so two callers racing on the null check cannot start the server twice.
     */
    private static synchronized void start() {
        if (server == null) {
            server = MercuryServer.start();
        }
    }

    public static <T> T client(Class<T> serviceInterface) {
        start();
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(serviceInterface);
        // The endpoint address is the configured base address followed by the path registered for
        // the interface.
        factory.setAddress(MercuryConfig.getInstance().get(MercuryServer.PROP_WS_ADDRESS)
                + MercuryServer.addressOf(serviceInterface));
        return serviceInterface.cast(factory.create());
    }

    /**
     * Saves rows that no endpoint writes, in one transaction
     * of the program's own DAO.
     */
    public static void persist(Object... entities) {
        start();
        ApplicationContext spring = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic).getApplicationContext();
        GenericDAO dao = spring.getBean(GenericDAO.class);
        // All the given entities are updated inside one transaction, so they commit together or,
        // if one fails, the transaction is rolled back; callers pass referenced rows before the
        // rows that point at them.
        new TransactionTemplate(spring.getBean(PlatformTransactionManager.class)).executeWithoutResult(status -> {
            for (Object entity : entities) {
                dao.update(entity);
            }
        });
    }

    /**
     * @return a saved case type (version 1, the latest) with its own kind and code,
     *         all named after {@code run}
     */
    public static TypeCase caseType(long run) {
        TypeKind kind = new TypeKind();
        kind.setName("kind" + run);
        TypeCode code = new TypeCode();
        code.setName("code" + run);
        TypeCase type = new TypeCase();
        // The type id is run itself, and the code name "code" plus run is the key the tests search
        // by.
        type.setId(run);
        type.setTypeName("type" + run);
        type.setVersion(1L);
        type.setIsActive(true);
        type.setIsLatestVersion(true);
        type.setCode(code);
        type.setKind(kind);
        persist(kind, code, type);
        return type;
    }

    /**
     * @return a saved group of cases whose members are the given participants, saved as clerks
     */
    public static GroupCase group(long id, Source source, long... participantIds) {
        GroupCase group = new GroupCase();
        group.setId(id);
        group.setSource(source);
        persist(group);
        for (long participantId : participantIds) {
            Participant participant = new Participant();
            participant.setId(participantId);
            participant.setSource(source);
            GroupCase2Participant member = new GroupCase2Participant();
            // The key combines group, participant and the role "clerk".
            member.setId(new GroupCase2ParticipantPK(group, participant, "clerk"));
            persist(participant, member);
        }
        return group;
    }

    public static Context context() {
        // Only the user name is set; tests that compare the last modifier expect "tester".
        Context context = new Context();
        context.setUserName("tester");
        return context;
    }
}
