/*
 * Common base for IMrcObject and IMrcList, exposing a class name and metadata.
 */
package pro.zentarel.mercury.business.data.api;

public interface IMrcCase {
    String getMrcClassName();

    IMrcObjectMetadata getMetadata();
}
