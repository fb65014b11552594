/*
 * Orders type parameters by their position value, ascending, with parameters that lack an id or a
 * position placed first.
 */
package pro.zentarel.mercury.logic.attr.utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pro.zentarel.mercury.entities.attr.TypeParam;

public class TypeCaseUtils {
    /**
     * Sorts the given list in place and returns that same list. The caller's list must therefore
     * be modifiable.
     */
    public static List<TypeParam> sortParamsByPosition(List<TypeParam> typeParamList) {
        Collections.sort(typeParamList, new Comparator<TypeParam>() {
            @Override
            public int compare(TypeParam tp1, TypeParam tp2) {
                // parameters without a position are sorted first
                int id1 = (tp1.getId() != null && tp1.getId().getPosition() != null) ? (tp1.getId().getPosition().intValue()) : -1;
                // A missing id or position maps to -1. For example, positions 3, null, 1 sort as
                // null, 1, 3.
                int id2 = (tp2.getId() != null && tp2.getId().getPosition() != null) ? (tp2.getId().getPosition().intValue()) : -1;
                // Collections.sort is stable, so entries with equal positions keep their input
                // order.
                return ((Integer) id1).compareTo((Integer) id2);
            }
        });
        return typeParamList;
    }
}
