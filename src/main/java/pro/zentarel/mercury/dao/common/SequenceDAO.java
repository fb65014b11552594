package pro.zentarel.mercury.dao.common;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.metamodel.EntityType;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.helpers.EntityHelper;
import pro.zentarel.mercury.entities.id.Sequence;

/**
 * Id sequences in the {@link Sequence} table. Each reservation
 * locks the sequence row (SELECT ... FOR UPDATE) in its own transaction, so
 * concurrent reservations (also from other nodes) never give the same
 * values. Single entity ids are handed out from the buffer
 * {@link MSequenceObject}, fetched in blocks of {@link MSequenceObject#interval}.
 */
@Repository
public class SequenceDAO {

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * REQUIRES_NEW commits each reservation on its own, independently of the caller. Values
     * reserved in a caller transaction that later rolls back are not given back, which leaves
     * gaps.
     */
    private final TransactionTemplate newTransaction;

    private final ConcurrentMap<Class<?>, MSequenceObject> buffers = new ConcurrentHashMap<>();

    public SequenceDAO(PlatformTransactionManager transactionManager) {
        newTransaction = new TransactionTemplate(transactionManager);
        newTransaction.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
    }

    /**
     * @return name of the entity's sequence: the name of its table
     */
    public static String sequenceName(Class<? extends MEntity> entityClass) {
        String table = EntityHelper.getTableName(entityClass);
        return table != null ? table : entityClass.getSimpleName();
    }

    /**
     * Reserves {@code count} consecutive values of the sequence named
     * {@code name}; a new sequence starts at {@code startValue}.
     *
     * @return the first reserved value
     */
    public long reserve(String name, long count, long startValue) {
        if (count < 1) {
            throw new IllegalArgumentException("Number of values to reserve must be positive: " + count);
        }
        // A lock-free existence check comes first. The synchronized block only guards creation
        // within this instance, so the row is checked again inside.
        if (newTransaction.execute(status -> entityManager.find(Sequence.class, name)) == null) {
            synchronized (this) {
                try {
                    newTransaction.executeWithoutResult(status -> {
                        if (entityManager.find(Sequence.class, name) == null) {
                            entityManager.persist(new Sequence(name, startValue));
                        }
                    });
                } catch (RuntimeException e) {
                    // the row was created at the same time by another node
                }
            }
        }
        return newTransaction.execute(status -> {
            // The write lock is held until this transaction commits. Example: nextValue 201 and
            // count 100 returns 201 and stores 301.
            Sequence sequence = entityManager.find(Sequence.class, name, LockModeType.PESSIMISTIC_WRITE);
            long first = sequence.getNextValue();
            sequence.setNextValue(first + count);
            return first;
        });
    }

    /**
     * Reserves {@code count} consecutive entity ids; a new sequence
     * starts after the largest id in the entity's table.
     *
     * @return the first reserved id
     */
    public long reserve(Class<? extends MEntity> entityClass, long count) {
        // maxId + 1 is used only when the sequence row does not exist yet, so an existing sequence
        // keeps its value.
        return reserve(sequenceName(entityClass), count, maxId(entityClass) + 1);
    }

    /**
     * Reserves {@code count} consecutive values of the sequence of a table (or
     * of any name); the sequence of an entity's table is the sequence of that entity.
     *
     * @return the first reserved value
     */
    @SuppressWarnings("unchecked")
    public long reserve(String tableName, long count) {
        for (EntityType<?> type : entityManager.getMetamodel().getEntities()) {
            Class<?> entityClass = type.getJavaType();
            // Table names are compared case-insensitively. A name matching no entity gets a plain
            // sequence starting at 1.
            if (MEntity.class.isAssignableFrom(entityClass) && tableName.equalsIgnoreCase(EntityHelper.getTableName(entityClass))) {
                return reserve((Class<? extends MEntity>) entityClass, count);
            }
        }
        return reserve(tableName, count, 1L);
    }

    /**
     * @return the next entity id from the sequence buffer
     */
    public long next(Class<? extends MEntity> entityClass) {
        MSequenceObject buffer = buffers.computeIfAbsent(entityClass, c -> {
            try {
                return new MSequenceObject(c.getName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        synchronized (buffer.lock) {
            // A new block is fetched on first use or when the block is used up. Example: a
            // reservation returning 501 gives buffValue 600, and ids 501 to 600 follow before the
            // next fetch.
            if (!buffer.isInit || buffer.currValue > buffer.buffValue) {
                buffer.currValue = reserve(entityClass, MSequenceObject.interval);
                buffer.buffValue = buffer.currValue + MSequenceObject.interval - 1;
                buffer.isInit = true;
            }
            return buffer.currValue++;
        }
    }

    private long maxId(Class<?> entityClass) {
        if (!entityClass.isAnnotationPresent(Entity.class)) {
            return 0L;
        }
        EntityType<?> type = entityManager.getMetamodel().entity(entityClass);
        // Composite or non-numeric ids give 0, so the sequence starts at 1.
        if (!type.hasSingleIdAttribute() || !Number.class.isAssignableFrom(type.getIdType().getJavaType())) {
            return 0L;
        }
        String idName = type.getId(type.getIdType().getJavaType()).getName();
        Number max = newTransaction.execute(status -> (Number) entityManager
                .createQuery("SELECT MAX(r." + idName + ") FROM " + type.getName() + " r").getSingleResult());
        // MAX over an empty table is null, which also gives 0.
        return max != null ? max.longValue() : 0L;
    }
}
