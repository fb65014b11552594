/*
 * Two-valued flag that a search field reports through getStore.
 */
package pro.zentarel.mercury.search;

public enum FieldStore {
	YES,
	NO
}
