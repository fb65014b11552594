/*
 * Gives buffer entries a matter id of type MatterPK, which case buffers bind to Long.
 */
package pro.zentarel.mercury.entities.lucene;

public interface MLucMatter<MatterPK> {

    MatterPK getMatterId();

    void setMatterId(MatterPK matterId);

}
