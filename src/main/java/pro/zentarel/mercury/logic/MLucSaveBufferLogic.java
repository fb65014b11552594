package pro.zentarel.mercury.logic;

/**
 * Logic of the queue of entities {@code E} (key {@code EK}) to be written to the
 * full-text index: rows of the buffer {@code B} with the key {@code BK}.
 */
public interface MLucSaveBufferLogic<B, BK, E, EK> extends MDataLogic<B, BK> {
}
