package pro.zentarel.mercury.registry;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Rejestr warstwy logiki: buduje jeden kontekst Spring programu
 * ({@link MercuryContextConfig}) i udostępnia jego beany wywołującym, którzy
 * szukają ich przez {@link RegistrySupport}.
 */
public class LogicRegistry extends RegistrySupport {

    private static final long serialVersionUID = -2293405562946081377L;

    public LogicRegistry() {
        super(RegistryLayer.Logic);
    }

    @Override
    public Object getContextBean(String beanName, String userName) {
        return getContextBean(beanName);
    }

    @Override
    ApplicationContext buildApplicationContext() {
        return new AnnotationConfigApplicationContext(MercuryContextConfig.class);
    }
}
