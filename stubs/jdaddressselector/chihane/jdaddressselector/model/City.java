// Stand-in for JDAddressSelector (com.github.chihane:JDAddressSelector): one city the selector
// lists.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
