package app.listeners;

import java.util.ArrayList;
import java.util.Comparator;

public final class PriceSortComparator implements Comparator {

    public final ContentFragment screen;
    public final ArrayList values;

    public PriceSortComparator(ContentFragment screen, ArrayList values) {
        this.screen = screen;
        this.values = values;
    }

    @Override
    public final int compare(Object x, Object y) {
        String xString = (String) x;
        String yString = (String) y;
        ContentFragment s = screen;
        int xIndex = s.names.indexOf(xString);
        int yIndex = s.names.indexOf(yString);
        Integer xPrice = (Integer) values.get(xIndex);
        Integer yPrice = (Integer) values.get(yIndex);
        int result = Integer.compare(xPrice, yPrice);
        return s.settings.sharedCustomCategorySort.equals("priceDescending") ? -result : result;
    }
}
