/*
 * Reply holding an arbitrary Object value plus two optional strings, mimeType and metadataInfo, on
 * top of WsStatus state; no constructor sets the strings, so they stay null until their setters
 * are called.
 */
package pro.zentarel.mercury.ws.server.api.returns;

public class WsStatusWithObjectValue extends WsStatus implements IWsStatusWithValue<Object>
{

	private static final long serialVersionUID = -2755058896817320794L;

	public WsStatusWithObjectValue(Exception e)
	{
		super(e);
	}

	public WsStatusWithObjectValue(Object value)
	{
		this.value = value;
	}
	
	public WsStatusWithObjectValue()
	{
		super();
	}
	
	private Object value;
	
	@Override
	public Object getValue()
	{
		return value;
	}
	
	@Override
	public void setValue(Object value)
	{
		this.value = value;
	}
	
	/**
	 * Free-form text set by the producer of the value; nothing here checks its format.
	 */
	private String mimeType;
	
	public void setMimeType(String mimeType)
	{
		this.mimeType = mimeType;
	}
	
	public String getMimeType()
	{
		return mimeType;
	}
	
	/**
	 * Extra descriptive text kept beside the value, likewise stored exactly as given.
	 */
	private String metadataInfo;
	
	public void setMetadataInfo(String metadataInfo)
	{
		this.metadataInfo = metadataInfo;
	}
	
	public String getMetadataInfo()
	{
		return metadataInfo;
	}
	
}
