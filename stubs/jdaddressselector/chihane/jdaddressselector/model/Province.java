// Stand-in for JDAddressSelector (com.github.chihane:JDAddressSelector): one province the selector
// lists.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
