/*
 * Holds serializable state for one sequence: a class loaded by name at construction, current and
 * buffered values that both start at -1 with an init flag unset, and a lock object;
 * createSequenceClassName builds the class name the constructor expects.
 */
package pro.zentarel.mercury.dao.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.entities.MEntity;

public class MSequenceObject implements Serializable {
    
    private static final long serialVersionUID = -3518892384824957538L;
    public static final String defaultIncremetValue = "500";
    
    protected final transient Logger logger = LoggerFactory.getLogger(this.getClass().getName());
    /**
     * Transient, so readObject gives a deserialized instance a new lock.
     */
    transient Object lock = new Object();
    final Class<?> seqClazz;
    static final Long initValue = -1L;
    static final Long interval = 100L;
    Long currValue = initValue;
    Long buffValue = initValue;
    boolean isInit = false;

    public MSequenceObject(final String seqClazzName) throws ClassNotFoundException {
        // Class.forName throws ClassNotFoundException when no such class can be loaded, so the
        // object is never built.
        this.seqClazz = Class.forName(seqClazzName);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization leaves transient fields null and skips their initializers, so the lock
        // is assigned here.
        lock = new Object();
    }

    public static String createSequenceClassName(final Class<? extends MEntity> persistentClass) {
        // For an entity class named Order this gives "pro.zentarel.mercury.entities.id.OrderSeq".
        return "pro.zentarel.mercury.entities.id." + persistentClass.getSimpleName() + "Seq";
    }
}
