/*
 * A minimal Referenceable that JndiFactory binds under a test name. Its Reference uses that same
 * name as its class-name string.
 */
package org.melsaro.jndi;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;

public class JndiTestObject implements Referenceable {

	private final String testJndiNameObject;
	
	public JndiTestObject (String testJndiNameObject)
	{
		this.testJndiNameObject = testJndiNameObject;
	}
	
	@Override
	public Reference getReference() throws NamingException {
		return new Reference (testJndiNameObject);
	}

}
