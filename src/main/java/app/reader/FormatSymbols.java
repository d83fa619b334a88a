package app.reader;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * テキストフォーマットに必要な情報をまとめたクラス.
 */
public abstract class FormatSymbols {
  /** US ロケールの {@link DecimalFormatSymbols}. */
  public static final DecimalFormatSymbols usSymbols = new DecimalFormatSymbols(
      Locale.US);

}
