/*
 * Web-service endpoint for ArchCaseDocument entities, keyed by the composite ArchCaseDocumentPK.
 * All operations are inherited; the class only binds the generic slots and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchCaseDocument;
import pro.zentarel.mercury.entities.arch.ArchCaseDocumentPK;
import pro.zentarel.mercury.logic.api.arch.IArchCaseDocumentLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseDocumentAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDocumentDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDocumentDtos;

/**
 * The paged slot is bound to plain WsStatus, so this service has no paged DTO status type of its
 * own.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseDocumentAction")
public class ArchCaseDocumentAction extends EntityAction<ArchCaseDocument, ArchCaseDocumentPK, WsStatusWithArchCaseDocumentDto, WsStatusWithArchCaseDocumentDtos, WsStatus> implements IArchCaseDocumentAction {

    /**
     * The logic is stored by the base, which calls it for each operation with ArchCaseDocumentPK
     * keys.
     */
    public ArchCaseDocumentAction(IArchCaseDocumentLogic logic) {
        super(logic);
    }
}
