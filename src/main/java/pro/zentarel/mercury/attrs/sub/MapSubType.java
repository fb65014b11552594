/*
 * Entry behaviour under the name "Map", so name-based equality tells it apart from Entry.
 */
package pro.zentarel.mercury.attrs.sub;

class MapSubType extends EntrySubType {

    @Override
    public String getName() {
        return "Map";
    }
}
