/*
 * Declares the persistent contract for a case view definition: a String-keyed entity with from/to
 * dates, audit fields naming the creating and last-modifying user and role, a generated version, a
 * source of object and several view flags. History entries of type HistStream attach through
 * setHistoryStream. The interfaceName and namedQueryCacheName constants identify its named-query
 * family and cache.
 */
package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Set;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MEntityWithPublishVersion;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * The id type is fixed to String through MIdModifier<String>, unlike the generic KeyPK used by
 * other entities in this package.
 */
public interface MCaseViewDefinition<CV, PD extends MParamDefinition, U, HistStream extends MCaseViewDefinitionHistoryStream> extends Serializable, ICopyable<CV>,
        NameValuePair, MEntity, MIdModifier<String>, MEntityToString, MBpmObject, 
        MEntityWithHistory<CV, PD, U, HistStream>, MEntityWithPublishVersion {

    /**
     * These follow the pattern of the other entity interfaces: the simple interface name, and the
     * same name suffixed with ".NamedQueryCacheName" for the query cache.
     */
    public static final String interfaceName = "MCaseViewDefinition";
    public static final String namedQueryCacheName = "MCaseViewDefinition.NamedQueryCacheName";

    public String getMetadataInfo();
    public void setMetadataInfo(String metadataInfo);
    public Calendar getFromDate() ;
    
    public void setFromDate(Calendar fromDate) ;
    
    
    public Calendar getToDate() ;
    
    public void setToDate(Calendar toDate) ;
    
    
    public String getGeneratedVersion() ;
    
    public void setGeneratedVersion(String generatedVersion) ;
    
    public String getSourceOfObject() ;
    
    public void setSourceOfObject(String sourceOfObject) ;
    
    
    public Calendar getCreateDate() ;
    
    public void setCreateDate(Calendar createDate) ;
    
    
    public U getCreatedBy() ;
    
    public void setCreatedBy(U createdBy) ;
    
    
    public Calendar getLastModifyDate() ;
    
    public void setLastModifyDate(Calendar lastModifyDate) ;
    
    
    public U getLastModifiedBy() ;
    
    public void setLastModifiedBy(U lastModifiedBy) ;
    
    
    public String getModifyComment() ;
    
    public void setModifyComment(String modifyComment) ;
    
    public String getCreatedByRoleName();
    
    public void setCreatedByRoleName(String createdByRoleName);
    
    public String getLastModifiedByRoleName();
    
    public void setLastModifiedByRoleName(String lastModifiedByRoleName);
        
    /**
     * Only the setter for the history set is declared here; because it takes a Set, each history
     * entry appears at most once as judged by its equals.
     */
    public void setHistoryStream(Set<HistStream> historyStream);
    
    /**
     * Columns: SKIP_HEAD_FLD
     * @return 
     */
    public Boolean getSkipHeaderFields();
    
    /**
     * The skip-header and ignore-alternate flags are Boolean objects, so null is possible and
     * distinct from false.
     */
    public void setSkipHeaderFields(Boolean skipHeaderFields);
    
    /**
     * Columns: CRED_MODE
     * @return 
     */
    public String getCredentialsMode();
    
    /**
     * The credentials mode is a free String; this interface defines no allowed values for it.
     */
    public void setCredentialsMode(String credentialsMode);
    
    /**
     * Colmns: IGN_ALTERNATE
     * @return 
     */
    public Boolean getIgnoreAlternateFields();
    
    public void setIgnoreAlternateFields(Boolean ignoreAlternateFields);
    
    /**
     * Several base type codes are held in a single String; its separator format is not fixed by
     * this interface.
     */
    public String getBaseTypeCodes();
    
    public void setBaseTypeCodes(String baseTypeCodes);

}
