package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji GroupCase2Participant
 * 
 */
public interface IGroupCase2ParticipantLogic extends
		MBigDataLogic<GroupCase2Participant, GroupCase2ParticipantPK> {
	/**
	 * Metoda pozwalająca pobrać z bazy danych listę wpisów mających wskazane ID grupy.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param groupId id grupy po którym wyszukujemy.
	 * @param page opcjonalny (można ustawić na null) obiekt strony stronicowania.
	 * @return stronicowana lista wpisów (<code>GroupCase2Participant</code>) dla grupy o podanym id.
	 * @throws MercuryException w przypadku błędu
	 */
	IPagedResult<GroupCase2Participant, IPage> findByGroupId(Context context, Long groupId, IPage page) throws MercuryException;
	/**
	 * Metoda pozwalająca pobrać z bazy danych listę wpisów dla uczestnika o wskazanym id.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param participantId id uczestnika po którym wyszukujemy.
	 * @param page opcjonalny (można ustawić na null) obiekt strony stronicowania.
	 * @return stronicowana lista wpisów (<code>GroupCase2Participant</code>) zawierających uczestnika o podanym id.
	 * @throws MercuryException w przypadku błędu
	 */
	IPagedResult<GroupCase2Participant, IPage> findByParticipantId(Context context, Long participantId, IPage page) throws MercuryException;
}
