package pro.zentarel.mercury.logic;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.ISequenceLogic;

/**
 * Sekwencje identyfikatorów w bazie: po klasie encji (sekwencja jej tabeli)
 * albo po nazwie tabeli.
 */
@Service
public class SequenceLogic implements ISequenceLogic {

    private final SequenceDAO sequenceDAO;

    public SequenceLogic(SequenceDAO sequenceDAO) {
        this.sequenceDAO = sequenceDAO;
    }

    @Override
    public Long createNewId(Class<? extends MEntity> entityClass) throws MercuryException {
        return sequenceDAO.next(entityClass);
    }

    /**
     * @return pierwszy z {@code offset} zarezerwowanych identyfikatorów
     */
    @Override
    public Long incremetSequenceId(Class<? extends MEntity> entityClass, Long offset) throws MercuryException {
        return sequenceDAO.reserve(entityClass, offset);
    }

    /**
     * @return pierwsza (Long) z {@code offset} zarezerwowanych wartości
     */
    @Override
    public Object incremetSequenceId(String tableName, Long offset) throws MercuryException {
        return sequenceDAO.reserve(tableName, offset);
    }
}
