package pro.zentarel.mercury.business.lucene;

import org.springframework.stereotype.Component;

/**
 * Index of archived cases, next to the case index, in the folder from the settings
 * ({@link #PROP_LUCENE_ARCH_INDEX_DIR}).
 */
@Component
public class ArchCaseIndex extends CaseIndex {

    public static final String PROP_LUCENE_ARCH_INDEX_DIR = "mercury.lucene.arch.index.dir";

    public static final String DEFAULT_LUCENE_ARCH_INDEX_DIR = "lucene-arch";

    public ArchCaseIndex() {
        // Same indexing and search logic as the case index; only the settings key and the default
        // folder differ, so the two indexes never share a folder.
        super(PROP_LUCENE_ARCH_INDEX_DIR, DEFAULT_LUCENE_ARCH_INDEX_DIR);
    }
}
