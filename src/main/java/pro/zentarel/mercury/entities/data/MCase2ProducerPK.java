/*
 * Composite key holding a producer and a case as objects, with getProducerId and getCaseId giving
 * their Long ids read-only; it is serializable and copyable.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;

public interface MCase2ProducerPK<KeyPK, Prod, C>  extends Serializable, ICopyable<KeyPK>, MBpmObject{
   
   public Prod getProducer();
   public void setProducer(Prod producer);
    
   public C getCase();
  public void setCase(C quickTask);


   public Long getProducerId();

   public Long getCaseId();

}
