/*
 * Pairs a logic bean with its name and the time it was last requested, which lets a cache order
 * entries by age. Name and bean are fixed at construction, and only the request time changes.
 */
package pro.zentarel.mercury.registry;

import java.io.Serializable;

import pro.zentarel.mercury.logic.LogicInterface;

public class CachedLogicBeanContener implements Serializable {

    private static final long serialVersionUID = 5516278130846630721L;
    /**
     * The 0L initializer is always overwritten by the constructor argument, which can be null.
     * EntryContainerComparator calls compareTo on this value.
     */
    private Long lastTimeRequest = 0L;
    private final LogicInterface bean;
    private final String beanName;

    public CachedLogicBeanContener(String beanName, LogicInterface bean, Long lastTimeRequest) {
        this.lastTimeRequest = lastTimeRequest;
        this.bean = bean;
        this.beanName = beanName;
    }

    public Long getLastTimeRequest() {
        return lastTimeRequest;
    }

    public void setLastTimeRequest(Long lastTimeRequest) {
        this.lastTimeRequest = lastTimeRequest;
    }

    public LogicInterface getBean() {
        return bean;
    }

    public String getBeanName() {
        return beanName;
    }
}
