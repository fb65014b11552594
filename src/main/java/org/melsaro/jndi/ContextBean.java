/*
 * An eagerly created singleton that holds a Spring ApplicationContext.
 * JndiFactory.afterPropertiesSet stores the context here, so code outside the container can reach
 * it through getInstance().
 */
package org.melsaro.jndi;

import org.springframework.context.ApplicationContext;

public class ContextBean {
	
	private static ContextBean instance = new ContextBean();

	private ApplicationContext appCtx;
	
	private ContextBean() {
	}
	
	public static ContextBean getInstance() {
		return instance;
	}
	
	public void setApplicationContext(ApplicationContext appCtx) {
		this.appCtx= appCtx;
	}
	
	public ApplicationContext getApplicationContext(){
		return appCtx;
	}
}
