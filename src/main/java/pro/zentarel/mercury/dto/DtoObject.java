package pro.zentarel.mercury.dto;

/**
 * Marker interface with no methods.
 */
public interface DtoObject{
	//standard interface for Data Transfer Object
}
