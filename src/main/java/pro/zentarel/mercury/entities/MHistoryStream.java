package pro.zentarel.mercury.entities;

import java.util.Calendar;

import pl.vallaria.filter.api.ICopyable;

/**
 * History stream entry: one change of one field (parameter) of an object.
 *
 * @param <H>
 *            entry class (implementation)
 * @param <C>
 *            class of the object the change concerns
 * @param <PD>
 *            parameter definition class
 * @param <U>
 *            user class
 */
public interface MHistoryStream<H, C, PD, U> extends MIdModifier<Long>, ICopyable<H> {

    /**
     * @return the object the change concerns
     */
    C getMatter();

    /**
     * Only matter and modifyUser can be set through this interface; the other fields are read-only
     * here.
     */
    void setMatter(C matter);

    /**
     * @return definition of the changed parameter
     */
    PD getParamDefinition();

    /**
     * Both values are text, whatever the type of the parameter.
     */
    String getOldValue();

    String getNewValue();

    Calendar getModifyDate();

    U getModifyUser();

    void setModifyUser(U modifyUser);

    String getModifyComment();
}
