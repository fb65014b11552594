/*
 * Adds a buffered entry's database operation, scn number and source text to the generic matter-id
 * contract.
 */
package pro.zentarel.mercury.entities.lucene;

import pro.zentarel.mercury.dao.beans.DbOperation;

public interface BBuffer<MatterPK> extends MLucMatter<MatterPK>{

    DbOperation getDbOperation();

    void setDbOperation(DbOperation dbOperation);

    Long getScnNumber();

    void setScnNumber(Long scNumber);

    String getSource();

    void setSource(String source);
}
