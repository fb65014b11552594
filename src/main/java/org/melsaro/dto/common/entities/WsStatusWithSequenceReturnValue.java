/*
 * Carries a SequenceReturnValue back from a web-service call together with the status fields
 * inherited from WsStatus, and exposes it to callers through getValue and setValue from
 * IWsStatusWithValue.
 */
package org.melsaro.dto.common.entities;

import org.melsaro.common.entities.SequenceReturnValue;

import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithSequenceReturnValue extends WsStatus implements IWsStatusWithValue<SequenceReturnValue> {

	private static final long serialVersionUID = -8080541636765546165L;
		
	private SequenceReturnValue value;
	
	/**
	 * Builds a status from a failure through the WsStatus exception constructor, and the value
	 * stays null.
	 */
	public WsStatusWithSequenceReturnValue(Exception e) {
		super(e);
	}
	
	/**
	 * Java calls the no-argument WsStatus constructor here implicitly before the value is stored.
	 */
	public WsStatusWithSequenceReturnValue(SequenceReturnValue value) {
		this.value = value;
	}
	
	public WsStatusWithSequenceReturnValue() {
		super();
	}

	@Override
	public SequenceReturnValue getValue() {
		return value;
	}

	@Override
	public void setValue(SequenceReturnValue value) {
		this.value = value;
	}
}
