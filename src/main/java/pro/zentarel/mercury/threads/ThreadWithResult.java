/*
 * A Runnable task that also exposes its result and completion state.
 */
package pro.zentarel.mercury.threads;

public interface ThreadWithResult<T> extends Runnable {
    public T get();
    public boolean isDone();
}
