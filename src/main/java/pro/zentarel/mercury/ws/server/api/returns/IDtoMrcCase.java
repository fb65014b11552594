package pro.zentarel.mercury.ws.server.api.returns;

/**
 * Interfejs znacznikowy dla obiektów wymiany mercury.
 */
public interface IDtoMrcCase {	
}
