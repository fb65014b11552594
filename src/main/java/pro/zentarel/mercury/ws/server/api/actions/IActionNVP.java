/*
 * Declares an empty interface with no methods or constants.
 */
package pro.zentarel.mercury.ws.server.api.actions;

public interface IActionNVP  {
}
