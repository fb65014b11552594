/*
 * A JndiTemplate built from environment properties that logs every property and copies two of them
 * into system properties. Spring calls setApplicationContext before afterPropertiesSet, which
 * publishes the stored context to the ContextBean singleton and can also bind a JndiTestObject.
 * The BeanPostProcessor callbacks return each bean unchanged, so registering this class as a
 * post-processor makes Spring create it before ordinary beans.
 */
package org.melsaro.jndi;

import java.util.Enumeration;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jndi.JndiTemplate;

import pl.slawas.scjdbc4jpa.core.ScDefaults;
import pl.slawas.scjdbc4jpa.jdbc.types.SimpleSQLTypeHelper;

/**
 * 
 * JndiFactory propagates the 'environment' jndi-properties 
 * java.naming.factory.initial and java.naming.provider.url 
 * to the java system properties and hands the application context over to {@link ContextBean}.
 * 
 * If testing is switched on (doTest), a test object is bound under the 
 * name given by testJndiNameObject, which can be used for checking the jndi environment.
 * 
 */

public class JndiFactory extends JndiTemplate implements InitializingBean, BeanPostProcessor, ApplicationContextAware, ScDefaults{
	
	protected final Logger log = Logger.getLogger(getClass());
	
	private ApplicationContext appCtx;

	/**
	 * This default name is used unless setTestJndiNameObject is called.
	 */
	private String testJndiNameObject = "ScTestJndiNameObject"; // TEST 
	
	private boolean testingFactory = false; //TEST
	
	
	public JndiFactory (Properties environment) throws NamingException 
	{
		super(environment);
		StringBuilder jndiInfo = new StringBuilder("\n JNDI properties [");
		for (Enumeration<Object> keys = environment.keys(); keys.hasMoreElements();)
		{
			// Every key must be a String, otherwise the cast throws ClassCastException.
			String key = (String) keys.nextElement();
			String value = environment.getProperty(key);
			jndiInfo.append("\n\t").append(key).append(" = ").append(value);
			// Only these two keys reach the system properties. The other keys stay in the
			// template's environment only.
			if (key.equals(Context.INITIAL_CONTEXT_FACTORY))
				System.setProperty(Context.INITIAL_CONTEXT_FACTORY, value);
			if (key.equals(Context.PROVIDER_URL))
				System.setProperty(Context.PROVIDER_URL, value);
		}
		log.info(jndiInfo + "\n\t...]");
	}
	
	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) {
		return bean;
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName) {
		return bean;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		this.appCtx = applicationContext;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		ContextBean cb = ContextBean.getInstance();
		cb.setApplicationContext(appCtx);
		if (testingFactory)
		{
			// A no-argument InitialContext reads the factory and provider URL system properties
			// set in the constructor.
			Context ictx = new InitialContext ();
			// rebind replaces any object already bound under this name instead of failing.
			ictx.rebind(testJndiNameObject, new JndiTestObject(testJndiNameObject));
		}
	}

	public void setTestJndiNameObject (String testJndiNameObject)
	{
		this.testJndiNameObject = testJndiNameObject;
	}
	
	public void setDoTest (String doTest)
	{
		this.testingFactory = SimpleSQLTypeHelper.validateBooleanValue("doTest", doTest, log);
	}
	
}
