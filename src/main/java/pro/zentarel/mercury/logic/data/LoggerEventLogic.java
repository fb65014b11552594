/*
 * Spring service for LoggerEvent entities with Long keys; besides the operations inherited from
 * MBigDataLogicImpl, it lists one document's events through a named query.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.LoggerEvent;
import pro.zentarel.mercury.entities.data.MLoggerEvent;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.ILoggerEventLogic;

@Service
public class LoggerEventLogic extends MBigDataLogicImpl<LoggerEvent, Long> implements ILoggerEventLogic {

    public LoggerEventLogic() {
        super(LoggerEvent.class, Long.class);
    }

    /**
     * @param documentId
     *            objectId or versionSeriesId of the document
     */
    @Override
    public List<LoggerEvent> findByDocumentId(Context context, String documentId) throws MercuryException {
        // The identifier goes unchanged into the query's documentId parameter; Map.of rejects null
        // values, so a null identifier throws NullPointerException before any query runs.
        return dao.namedQuery(MLoggerEvent.QgetBydocumentId, LoggerEvent.class, Map.of("documentId", documentId));
    }
}
