/*
 * Empty interface with no members; implementing it adds no methods.
 */
package pro.zentarel.mercury.entities.lucene;

public interface BArchSaveBuffer {

}
