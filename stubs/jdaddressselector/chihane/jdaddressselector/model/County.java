// Stand-in for JDAddressSelector (com.github.chihane:JDAddressSelector): one county the selector
// lists.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
