/*
 * Web service endpoint that reserves generateValues consecutive values from a sequence and returns
 * them as one inclusive interval in a status object. Any exception, including a missing count,
 * becomes an error status.
 */
package org.melsaro.ws.server.actions.common;

import javax.jws.WebService;

import org.melsaro.common.entities.SequenceReturnInterval;
import org.melsaro.common.entities.SequenceReturnValue;
import org.melsaro.dto.common.entities.WsStatusWithSequenceReturnValue;
import org.melsaro.ws.server.api.actions.common.ISequenceAction;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.logic.api.ISequenceLogic;

@Component
@WebService(endpointInterface = "org.melsaro.ws.server.api.actions.common.ISequenceAction")
public class SequenceAction implements ISequenceAction {

    private final ISequenceLogic logic;

    public SequenceAction(ISequenceLogic logic) {
        this.logic = logic;
    }

    /**
     * @param seqClazzName
     *            entity class (the sequence of its table) or table name
     */
    @Override
    @SuppressWarnings("unchecked")
    public WsStatusWithSequenceReturnValue incremetSequenceId(Context context, String seqClazzName, Long generateValues) {
        try {
            if (generateValues == null) {
                throw new IllegalArgumentException("generateValues is required");
            }
            Class<?> entityClass = entityClass(seqClazzName);
            // A name that loads as an MEntity subclass goes to the class-based logic, and any
            // other name goes to the name-based one. The logic yields the first reserved value, so
            // first 100 with generateValues 5 gives 100..104. A count of 0 gives max 99 below min
            // 100, so the interval constructor throws into the catch.
            long first = entityClass != null
                    ? logic.incremetSequenceId((Class<? extends MEntity>) entityClass, generateValues)
                    : (Long) logic.incremetSequenceId(seqClazzName, generateValues);
            SequenceReturnValue value = new SequenceReturnValue();
            value.add(new SequenceReturnInterval(first, first + generateValues - 1));
            return new WsStatusWithSequenceReturnValue(value);
        } catch (Exception e) {
            return new WsStatusWithSequenceReturnValue(e);
        }
    }

    private static Class<?> entityClass(String name) {
        try {
            // forName also initializes the class. A class that is not an MEntity is treated like
            // an unknown name.
            Class<?> c = Class.forName(name);
            return MEntity.class.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
