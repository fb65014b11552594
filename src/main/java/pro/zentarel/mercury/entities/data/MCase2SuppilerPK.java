/*
 * Composite key holding a supplier and a case as objects, plus read-only Long ids for each; it is
 * serializable and copyable as its own KeyPK type.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;

public interface MCase2SuppilerPK<KeyPK, Supp, C>  extends Serializable, ICopyable<KeyPK>, MBpmObject{
   
   public Supp getSuppiler();
   public void setSuppiler(Supp suppiler);
    
   public C getCase();
  public void setCase(C quickTask);


   public Long getSuppilerId();

   public Long getCaseId();

   

}
