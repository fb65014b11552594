package pro.zentarel.mercury.registry;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Logic layer registry: builds the program's single Spring context
 * ({@link MercuryContextConfig}) and makes its beans available to callers, who
 * look them up through {@link RegistrySupport}.
 */
public class LogicRegistry extends RegistrySupport {

    private static final long serialVersionUID = -2293405562946081377L;

    public LogicRegistry() {
        super(RegistryLayer.Logic);
    }

    @Override
    public Object getContextBean(String beanName, String userName) {
        // The user name is ignored. Every user gets the bean from the one shared context.
        return getContextBean(beanName);
    }

    @Override
    ApplicationContext buildApplicationContext() {
        // Building the context scans the DAO, logic and web-service packages and sets up the
        // persistence unit.
        return new AnnotationConfigApplicationContext(MercuryContextConfig.class);
    }
}
