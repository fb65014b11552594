package pro.zentarel.mercury.business;

/**
 * Control of a "secretary": a background thread that processes its queue (buffer) in batches.
 * One thread per manager, started together with the program.
 */
public interface SecretaryManager {

	/**
	 * Wakes the secretary up so that it runs a queue processing cycle right away (without waiting
	 * for its period). Does not wait for the end of the cycle.
	 */
	void wakeupSecretary();

	/**
	 * @return whether the secretary is processing the queue right now
	 */
	boolean isWorking();
}
