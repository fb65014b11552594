/*
 * Builds catalog nodes from TypeCode ids and checks their paths, depths and mount-point prefixes,
 * including an indirect node made by joining two direct links.
 */
package pro.zentarel.mercury.entities.helpers;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.entities.MCatalog;
import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCode;

/** Catalog nodes and their paths, as the catalog logic builds the closure rows. */
class CatalogHelperTest {

    /**
     * Only the id is set, because the paths asserted below are made of the ids.
     */
    private static TypeCode code(String id) {
        TypeCode code = new TypeCode();
        code.setId(id);
        return code;
    }

    @Test
    void nodesAndIndirectNodesJoinTheirPaths() throws Exception {
        TypeCode a = code("A"), b = code("B"), c = code("C");
        MCatalog<Type2Type, TypeCode, String> self = CatalogHelper.createNode(Type2Type.class, a, null);
        // A node of one code with no mount point has a path of that id between delimiters and a
        // depth of 1.
        assertEquals("#A#", self.getPath());
        assertEquals(1, self.getDepth());
        MCatalog<Type2Type, TypeCode, String> ab = CatalogHelper.createNode(Type2Type.class, a, b, null);
        MCatalog<Type2Type, TypeCode, String> bc = CatalogHelper.createNode(Type2Type.class, b, c, null);
        MCatalog<Type2Type, TypeCode, String> ac = CatalogHelper.createIndirectNode(Type2Type.class, ab, bc);
        // The two paths are joined with one delimiter dropped, so "#A#B#" and "#B#C#" give
        // "#A#B#B#C#" with a depth of 4, one per id in the joined path; the parent comes from the
        // first link and the child from the second.
        assertEquals("#A#B#B#C#", ac.getPath());
        assertEquals(4, ac.getDepth());
        assertSame(a, ac.getParent());
        assertSame(c, ac.getChild());
    }

    @Test
    void mountPointsPrefixThePathOnceAndMustMatch() throws Exception {
        TypeCode a = code("A"), b = code("B"), c = code("C");
        MCatalog<Type2Type, TypeCode, String> ab = CatalogHelper.createNode(Type2Type.class, a, b, "M");
        assertEquals("M:#A#B#", ab.getPath());
        MCatalog<Type2Type, TypeCode, String> bc = CatalogHelper.createNode(Type2Type.class, b, c, "M");
        // Both links carry "M", and the joined path keeps a single "M:" prefix.
        assertEquals("M:#A#B#B#C#", CatalogHelper.createIndirectNode(Type2Type.class, ab, bc).getPath());
        MCatalog<Type2Type, TypeCode, String> bcDefault = CatalogHelper.createNode(Type2Type.class, b, c, null);
        // Null against "M", and then "M" against "N", are both refused with
        // IllegalAccessException.
        assertThrows(IllegalAccessException.class, () -> CatalogHelper.createIndirectNode(Type2Type.class, ab, bcDefault));
        MCatalog<Type2Type, TypeCode, String> bcOther = CatalogHelper.createNode(Type2Type.class, b, c, "N");
        assertThrows(IllegalAccessException.class, () -> CatalogHelper.createIndirectNode(Type2Type.class, ab, bcOther));
    }
}
