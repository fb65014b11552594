package pro.zentarel.mercury.logic.api.data;

import pro.zentarel.mercury.attrs.IResourceLoader;
import pro.zentarel.mercury.entities.data.Resource;
import pro.zentarel.mercury.entities.data.ResourcePK;
import pro.zentarel.mercury.logic.MDictLogic;

/**
 * Logika zasobów.
 */
public interface IResourceLogic extends MDictLogic<Resource, ResourcePK>, IResourceLoader {

}
