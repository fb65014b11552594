/*
 * Adds a Long case id and a String type code to buffers.
 */
package pro.zentarel.mercury.entities.lucene;

public interface BCaseBuffer {

    Long getCaseId();

    void setCaseId(Long caseId);

    String getTypeCode();

    void setTypeCode(String code);

}
