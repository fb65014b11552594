/*
 * Declares one SOAP operation on a sequence chosen by the seqClazzName string, with generateValues
 * passed as a boxed Long.
 */
package org.melsaro.ws.server.api.actions.common;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.melsaro.dto.common.entities.WsStatusWithSequenceReturnValue;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;

@WebService
public interface ISequenceAction extends IActionRoot {
    /**
     * The method name is the published operation name, so its spelling as written is part of the
     * contract callers bind to.
     */
    public WsStatusWithSequenceReturnValue incremetSequenceId(@WebParam(name = "context") Context context,
                                                               @WebParam(name = "seqClazzName") String seqClazzName,
                                                               @WebParam(name = "generateValues") Long generateValues);
}
