/*
 * Composite document key made of the owning case object, an object id and a version series id,
 * with getCaseId exposing the case's Long id read-only.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;

public interface MCaseDocumentPK<KeyPK, C> extends Serializable, ICopyable<KeyPK>, MBpmObject{
    public C getCaseObj();
    public void setCaseObj(C caseObj);

    public String getObjectId();
    public void setObjectId(String objectId);

    public String getVersionSeriesId();
    public void setVersionSeriesId(String versionSeriesId);

    public Long getCaseId();
}
