/*
 * Variant of MrcObject whose public setPropertyValue always uses required placement. Each new
 * value must therefore already carry a free position, or IllegalArgumentException is thrown; no
 * automatic positions are handed out.
 */
package pro.zentarel.mercury.business.data.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.context.Context;

@XmlAccessorType(XmlAccessType.NONE)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcObjectWithRequiredPosition extends MrcObject{

	private static final long serialVersionUID = -2669294587602982276L;
	
	public MrcObjectWithRequiredPosition() {
		super();
	}

	public MrcObjectWithRequiredPosition(MrcObjectMetadata metadata) {
		super(metadata);
	}
	

	@Override
	public void setPropertyValue(Context context, String encodedParamString,Object paramValue) {
		setPropertyValue(context, encodedParamString, paramValue, true);
	}

	/**
	 * hashCode and equals add nothing to the MrcObject versions.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
}
