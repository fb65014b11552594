/*
 * Interface that adds nothing to SecretaryManager and gives this buffer manager its own type.
 */
package pro.zentarel.mercury.business.bpm.api;

import pro.zentarel.mercury.business.SecretaryManager;

public interface IBpmBPDInstanceBufferSecretaryManager extends SecretaryManager {

}
