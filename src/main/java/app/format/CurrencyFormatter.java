package app.format;

import java.util.Locale;

// The app's number formatting for prices, totals and quantities (callers in lists, dialogs, PDF export).
public final class CurrencyFormatter {

    // a price or a total: grouped, two decimals
    public static String format(double value) {
        return String.format(Locale.getDefault(), "%,.2f", value);
    }

    public static String formatPrice(double value) {
        return format(value);
    }

    public static String formatAmount(double value) {
        return format(value);
    }

    // a quantity: whole numbers without decimals, others with up to two
    public static String formatQuantity(double value) {
        if (value == Math.floor(value) && !Double.isInfinite(value)) {
            return String.format(Locale.getDefault(), "%d", (long) value);
        }
        return String.format(Locale.getDefault(), "%.2f", value).replaceAll("0+$", "");
    }

    // a quantity followed by its unit, e.g. "2 kg"
    public static String formatQuantity(String unit, double value) {
        return unit == null || unit.trim().isEmpty() ? formatQuantity(value) : formatQuantity(value) + " " + unit.trim();
    }
}
