/*
 * Binds MLucSaveBufferLogic to CaseSaveBuffer and Case, both keyed by Long, and adds operations
 * over lists of buffer rows and SCN values.
 */
package pro.zentarel.mercury.logic.api.lucene;

import java.util.List;

import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MLucSaveBufferLogic;
import pro.zentarel.mercury.logic.api.lucene.beans.NextPackageForIndexer;

public interface ILucCaseSaveBufferLogic extends MLucSaveBufferLogic<CaseSaveBuffer, Long, Case, Long> {

    void archivePackage(List<CaseSaveBuffer> lstBuffer) throws MercuryException;

    /**
     * Takes a maximum count and the last SCN already handled, and returns the result as a
     * NextPackageForIndexer bean.
     */
    NextPackageForIndexer getNextPackageForIndexer(Integer max, Long lastScn) throws MercuryException;

    Long getMaxArchSCNumber() throws MercuryException;

}
