package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pro.zentarel.mercury.entities.data.StatsBuffer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Access to the statistics buffer, which hands out pending entries in packages per case type.
 */
public interface IStatsBufferLogic extends MDataLogic<StatsBuffer, Long> {

    /**
     * Zwraca następna paczkę dla podanego typu.
     *
     * @param typeCaseId Typ sprawy, dla którego nalezy zwrócić paczkę.
     * @param max        maksymalna ilosc paczek w czasoprzestrzeni
     */
    List<StatsBuffer> getNextPackageForStats(Integer typeCaseId, Long max) throws MercuryException;
}
