// Stand-in for JDAddressSelector (com.github.chihane:JDAddressSelector): one street the selector
// lists.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
