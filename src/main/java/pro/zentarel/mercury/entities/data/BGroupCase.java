/*
 * Declares a group case with an id, a source and a set of participants bounded by MParticipant.
 * The participant set has a getter but no setter in this contract.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Set;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.dict.MSource;

public interface BGroupCase<GC,
		P extends MParticipant,
		S extends MSource<S>,
		C> extends Serializable, NameValuePair,
		MBigData {
	Long getId();

	void setId(Long id);

	S getSource();

	void setSource(S source);

	Set<P> getParticipants();
}
