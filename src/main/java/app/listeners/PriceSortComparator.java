/*
 * Orders category names by an Integer held in a list parallel to the screen's categories,
 * reversing the order when the shared sort setting is "priceDescending".
 */
package app.listeners;

import java.util.ArrayList;
import java.util.Comparator;

public final class PriceSortComparator implements Comparator {

    public final CategoryListFragment screen;
    public final ArrayList values;

    public PriceSortComparator(CategoryListFragment screen, ArrayList values) {
        this.screen = screen;
        this.values = values;
    }

    @Override
    public final int compare(Object x, Object y) {
        String xString = (String) x;
        String yString = (String) y;
        CategoryListFragment s = screen;
        // Each name's position in categories picks its entry in values. A missing name gives -1
        // and get throws, and duplicate names share the first match's value. Example: categories
        // [A, B] with values [5, 3] gives compare(A, B) = 1, or -1 when descending.
        int xIndex = s.categories.indexOf(xString);
        int yIndex = s.categories.indexOf(yString);
        Integer xPrice = (Integer) values.get(xIndex);
        Integer yPrice = (Integer) values.get(yIndex);
        int result = Integer.compare(xPrice, yPrice);
        return s.settings.sharedCustomCategorySort.equals("priceDescending") ? -result : result;
    }
}
