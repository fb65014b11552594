/*
 * Parses a composite primary key of type Key from its String form.
 */
package pro.zentarel.mercury.entities.data;

public interface BCompositePK<Key> {
	Key parse(final String value);
}
