/*
 * Reply holding a collection of strings beside WsStatus state, exposed through IWsStatusWithBag.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Field access makes JAXB bind the fields directly instead of the getter and setter pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WsStatusWithStringBag extends WsStatus implements IWsStatusWithBag<String>
{

	public WsStatusWithStringBag(Exception e)
	{
		super(e);
	}

	public WsStatusWithStringBag(Collection<String> bag)
	{
		this.bag = bag;
	}

	public WsStatusWithStringBag()
	{
		super();
	}
	
	/**
	 * Each string in the bag is written as its own item element.
	 */
	@XmlElement(name="item")
	private Collection<String> bag;

	@Override
	public Collection<String> getBag()
	{
		return bag;
	}

	@Override
	public void setBag(Collection<String> bag)
	{
		this.bag = bag;
	}

}
