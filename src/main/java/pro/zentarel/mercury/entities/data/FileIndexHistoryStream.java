/*
 * Maps the history-stream entries of a FileIndex to IGO_ADM_FILES_INDEX_HISTORY, joining the
 * inherited matter association on the non-null FILE_ID column, and declares one named query that
 * reads a file's entries by its file name. The class defines its own query name and cache-region
 * name as constants. Everything else comes from HistoryStreamEntity, with the matter accessors
 * narrowed to FileIndex.
 */
package pro.zentarel.mercury.entities.data;

import javax.persistence.AssociationOverride;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.HistoryStreamEntity;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;

/**
 * Entry of a file's history stream ({@link FileIndex}, column FILE_ID). The history of a
 * file is read with the query {@link #QgetByFileName} (parameter
 * {@code fileName}), from the oldest entry.
 */
@Entity
@Table(name = "IGO_ADM_FILES_INDEX_HISTORY", indexes = {
        @Index(name = "IGO_ADM_FILES_HIST_FILE_FK", columnList = "FILE_ID"),
        @Index(name = "IGO_ADM_FILES_HIST_MUSER_FK", columnList = "MODIFIED_BY") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "FILE_ID", referencedColumnName = "ID", nullable = false))
@NamedQueries({
        // The query joins through matter to the file's name, so it returns the entries of every
        // FileIndex with that name, in id order; the results are cached in the region named by
        // namedQueryCacheName.
        @NamedQuery(name = FileIndexHistoryStream.QgetByFileName, query = "SELECT h FROM FileIndexHistoryStream h "
                + "WHERE h.matter.fileName = :fileName ORDER BY h.id", hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = FileIndexHistoryStream.namedQueryCacheName) }) })
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class FileIndexHistoryStream extends HistoryStreamEntity<FileIndexHistoryStream, FileIndex> {

    private static final long serialVersionUID = 4710638271935186620L;

    // Region for the query results; the query hint uses it and getNamedQueryCacheName returns it.
    public static final String namedQueryCacheName = "MFileIndexHistoryStream.NamedQueryCacheName";

    // The name the query above is registered under, used to look the query up.
    public static final String QgetByFileName = "MFileIndexHistoryStream.getByFileName";

    // Supplies a new, empty instance of this concrete class to the generic superclass.
    @Override
    protected FileIndexHistoryStream newInstance() {
        return new FileIndexHistoryStream();
    }

    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // Overridden to put @XmlElement on the getter so JAXB writes the file as an element of this
    // type.
    @Override
    @XmlElement
    public FileIndex getMatter() {
        return super.getMatter();
    }

    @Override
    public void setMatter(FileIndex matter) {
        super.setMatter(matter);
    }
}
