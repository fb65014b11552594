package pro.zentarel.mercury.logic.api;

/**
 * Events that trigger a notification, passed to INotyficationLogic.
 */
public enum NotyficationType {
	//zmiana COU/UTP/DZ/DW
	CHANGE_TYPE_CODE,
	//Modyfikacja pola unikalnego zmiana warunku uniklanosci na polu
	WARN_CHANGE_PRIMARY_KEY_PARAMETER,
	//Zmana typ / podtyp
	CHANGE_TYPE,
	//Zmana atrybutu
	CHANGE_PARAM_DEFINITION,
	//Użytkownik wyśle zapytanie
	USER_REQUEST
}
