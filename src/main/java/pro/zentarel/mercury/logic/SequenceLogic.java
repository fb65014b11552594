package pro.zentarel.mercury.logic;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.ISequenceLogic;

/**
 * Identifier sequences in the database: by entity class (the sequence of its
 * table) or by table name.
 */
@Service
public class SequenceLogic implements ISequenceLogic {

    private final SequenceDAO sequenceDAO;

    public SequenceLogic(SequenceDAO sequenceDAO) {
        this.sequenceDAO = sequenceDAO;
    }

    @Override
    public Long createNewId(Class<? extends MEntity> entityClass) throws MercuryException {
        // Takes one value from the sequence belonging to the entity's table.
        return sequenceDAO.next(entityClass);
    }

    /**
     * @return the first of {@code offset} reserved identifiers
     */
    @Override
    public Long incremetSequenceId(Class<? extends MEntity> entityClass, Long offset) throws MercuryException {
        // Reserves a block in one call. With offset 10 and a returned 100, the identifiers 100 to
        // 109 belong to the caller.
        return sequenceDAO.reserve(entityClass, offset);
    }

    /**
     * @return the first (Long) of {@code offset} reserved values
     */
    @Override
    public Object incremetSequenceId(String tableName, Long offset) throws MercuryException {
        // Same reservation, but the sequence is found by table name rather than by entity class.
        return sequenceDAO.reserve(tableName, offset);
    }
}
