package pro.zentarel.mercury.logic;

/**
 * Full-text indexing of entities from the buffer {@code B}.
 */
public interface MIndexerBusiness<B> extends LogicInterface {
}
