/*
 * Maps a stored model version number to its enum constant and that version's default sort field
 * name.
 */
package pro.zentarel.mercury.lucene;

public enum LuceneModelVersion {

    MRC_2(2, "createDate"),
    MRC_3(3, "mrc_createDate");
    private final Integer version;
    private final String defaultSortFieldName;

    private LuceneModelVersion(Integer version, String defaultSortFieldName) {
        this.version = version;
        this.defaultSortFieldName = defaultSortFieldName;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Null and any number with no matching constant both fall back to MRC_2: 3 yields MRC_3, while
     * 7 yields MRC_2. The match uses equals, so boxed values beyond the small Integer cache still
     * match.
     */
    public static LuceneModelVersion loadByVersion(Integer version) {
        if (version == null) {
            return MRC_2;
        }
        for (LuceneModelVersion v : LuceneModelVersion.values()) {
            if (v.version.equals(version)) {
                return v;
            }
        }
        return MRC_2;
    }

    public String getDefaultSortFieldName() {
        return defaultSortFieldName;
    }
}
