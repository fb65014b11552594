package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.entities.data.CaseLobProperty;
import pro.zentarel.mercury.logic.MCaseLobPropertyLogic;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji CaseLobProperty
 * 
 */
public interface ICaseLobPropertyLogic extends MCaseLobPropertyLogic<CaseLobProperty> {
	
}
