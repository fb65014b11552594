/*
 * Dictionary service for Source entries keyed by a String code; everything is inherited from
 * MDictLogicImpl, set up with these classes.
 */
package pro.zentarel.mercury.logic.dict;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.logic.MDictLogicImpl;
import pro.zentarel.mercury.logic.api.dict.ISourceLogic;

@Service
public class SourceLogic extends MDictLogicImpl<Source, String> implements ISourceLogic {

    public SourceLogic() {
        super(Source.class, String.class);
    }
}
