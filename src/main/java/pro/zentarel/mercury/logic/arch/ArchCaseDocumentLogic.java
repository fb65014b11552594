/*
 * Spring service giving the data logic of MDataLogicImpl, including key-list lookup and example
 * filtering, to ArchCaseDocument rows with the composite key ArchCaseDocumentPK. It adds no
 * behaviour of its own.
 */
package pro.zentarel.mercury.logic.arch;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.arch.ArchCaseDocument;
import pro.zentarel.mercury.entities.arch.ArchCaseDocumentPK;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.arch.IArchCaseDocumentLogic;

@Service
public class ArchCaseDocumentLogic extends MDataLogicImpl<ArchCaseDocument, ArchCaseDocumentPK> implements IArchCaseDocumentLogic {

    public ArchCaseDocumentLogic() {
        super(ArchCaseDocument.class, ArchCaseDocumentPK.class);
    }
}
