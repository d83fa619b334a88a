/*
 * Maps int keys to int values through separate chaining: each bucket holds a singly linked list of
 * entries whose keys fall into the same index. Clone deep-copies the chain that follows an entry.
 */
package app.reader;

import java.io.Serializable;

import com.itextpdf.commons.utils.MessageFormatUtil;

/**
 * ハッシュテーブルの構成要素.
 */
@SuppressWarnings("serial")
/**
 * キー値の間で一方向リストを構成するクラス.
 */
public final class Entry implements Serializable {
  /** ハッシュコード値. */
  public final int key;

  /** リスト次要素. */
  public Entry next;

  /** マッピングされる値. */
  public int value;

  /**
   * インスタンスを生成する.
   *
   * @param theKey
   *          キー
   * @param theValue
   *          マッピングされる値
   * @param theNext
   *          同一ハッシュ値のエントリー
   */
  public Entry(final int theKey, final int theValue, final Entry theNext) {
    key = theKey;
    value = theValue;
    next = theNext;
  }

  @Override
  public final Object clone() {
    final int v = value;
    Entry n = null;

    // Cloning the successor recursively copies every later node, so the copy shares no entries
    // with the original and later edits to either chain do not affect the other.
    if (next != null) {
      n = (Entry) next.clone();
    }

    return new Entry(key, v, n);
  }

  @Override
  public final String toString() {
    return MessageFormatUtil.format("{0}={1}", key, value);
  }
}
