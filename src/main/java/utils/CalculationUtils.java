package utils;

import android.database.Cursor;

import java.util.ArrayList;

// Small steps the PDF and text export repeat for every row: reading cursor columns into lists,
// a percentage (tax) added to a price, and a text with a line appended.
public final class CalculationUtils {

    public static void addTwoColumns(Cursor cursor, int firstColumn, ArrayList<String> first, int secondColumn, ArrayList<String> second) {
        first.add(cursor.getString(firstColumn));
        second.add(cursor.getString(secondColumn));
    }

    public static void addColumnPair(Cursor cursor, int firstColumn, ArrayList<String> first, int secondColumn, ArrayList<String> second) {
        addTwoColumns(cursor, firstColumn, first, secondColumn, second);
    }

    // adds prefix + column to the list and returns another column of the same row
    public static String addPrefixedColumn(Cursor cursor, int column, StringBuilder prefix, ArrayList<String> list, int returnedColumn) {
        prefix.append(cursor.getString(column));
        list.add(prefix.toString());
        return cursor.getString(returnedColumn);
    }

    // value plus percent / base of amount: ViewUtils' rule
    public static double applyPercentage(int percent, double base, double value, double amount) {
        return app.draridex.lists.ViewUtils.applyPercentage(percent, base, amount, value);
    }

    public static String joinWith(StringBuilder text, String separator, String line) {
        return text.append(separator).append(line).toString();
    }
}
