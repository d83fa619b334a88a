/*
 * Stores int-to-int mappings in an array of entry chains, choosing each key's bucket from its sign
 * bit cleared, modulo the table length. Put first scans the bucket to overwrite an existing key.
 * Otherwise it may grow the table and then prepends a new entry. Get, containsKey and put all
 * depend on the same bucket formula, so the table length and stored entries must stay consistent.
 * Count tracks distinct keys and drives both growth and the size of the keys array.
 */
package app.reader;

import java.io.Serializable;

import com.itextpdf.commons.utils.MessageFormatUtil;

/**
 * int のハッシュテーブル.
 */
@SuppressWarnings("serial")
/**
 * int ベースのハッシュテーブル.
 */
public final class IntHashtable implements Cloneable, Serializable {

  /** ハッシュテーブル本体. */
  public Entry table[];

  /** 要素数. */
  public int count;

  /** リハッシュする閾値. */
  public int threshold;

  /** ロード係数. */
  public final float loadFactor;

  /**
   * インスタンスを生成する.
   *
   * @param initialCapacity
   *          初期容量
   * @param loadFactor
   *          ロード係数
   */
  public IntHashtable(final int initialCapacity, final float loadFactor) {
    if (initialCapacity < 0) {
      throw new IllegalArgumentException(MessageFormatUtil.format(
          "Illegal Capacity: {0}", initialCapacity));
    }

    if (loadFactor <= 0) {
      throw new IllegalArgumentException(MessageFormatUtil.format("Illegal Load: {0}",
          loadFactor));
    }

    int capacity = initialCapacity;

    // A zero-length table would make the modulo in the lookups divide by zero, so the smallest
    // table has one bucket.
    if (capacity == 0) {
      capacity = 1;
    }

    this.loadFactor = loadFactor;
    table = new Entry[capacity];
    // With the default 150 and 0.75 the threshold is 112.
    threshold = (int) (capacity * loadFactor);
  }

  /**
   * インスタンスを生成する.
   *
   * @param initialCapacity
   *          初期容量
   */
  public IntHashtable(final int initialCapacity) {
    this(initialCapacity, 0.75f);
  }

  /** インスタンスを生成する. */
  public IntHashtable() {
    this(150, 0.75f);
  }

  /**
   * キーがあるかどうかを返す.
   *
   * @param key
   *          キー
   * @return キーがあるならtrue
   */
  public final boolean containsKey(final int key) {
    final Entry tab[] = table;
    int hash = key;
    // Clearing the sign bit keeps the index non-negative; for key -5 this gives 2147483643, which
    // lands in bucket 93 of 150.
    hash &= 0x7FFFFFFF; /* hash が負の場合は正の値に変換 */
    int index = hash % tab.length;

    for (Entry e = tab[index]; e != null; e = e.next) {
      if (e.key == key) {
        return true;
      }
    }

    return false;
  }

  /**
   * キーに対する値を返す.
   *
   * @param key
   *          キー
   * @return キーに対する値
   */
  public final int get(final int key) {
    final Entry tab[] = table;
    int hash = key;
    hash &= 0x7FFFFFFF; /* hash が負の場合は正の値に変換 */
    int index = hash % tab.length;

    for (Entry e = tab[index]; e != null; e = e.next) {
      if (e.key == key) {
        return e.value;
      }
    }

    // A missing key also yields 0, so callers needing to tell it from a stored 0 use containsKey.
    return 0;
  }

  /** オブジェクトを再増大する. */
  private void rehash() {
    final Entry tab[] = table;
    final int oldCapacity = tab.length;
    // Growth from 150 buckets gives 301.
    final int newCapacity = (oldCapacity * 2) + 1;
    final Entry newTab[] = new Entry[newCapacity];
    threshold = (int) (newCapacity * loadFactor);
    table = newTab;

    // Existing entries are relinked rather than copied, and each one is pushed onto the front of
    // its new bucket.
    for (int oIndex = oldCapacity; oIndex-- > 0;) {
      for (Entry old = tab[oIndex]; old != null;) {
        Entry e = old;
        old = old.next;

        int hash = e.key;
        hash &= 0x7FFFFFFF; /* hash が負の場合は正の値に変換 */

        int index = hash % newCapacity;
        e.next = newTab[index];
        newTab[index] = e;
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final Object clone() {
    // The constructor sets threshold from the same length and load factor, so only count needs
    // copying afterwards.
    final IntHashtable t = new IntHashtable(table.length, loadFactor);
    t.table = new Entry[table.length];
    int i = table.length;

    while (i-- > 0) {
      t.table[i] = (table[i] != null) ? (Entry) table[i].clone() : null;
    }

    t.count = count;

    return t;
  }

  /**
   * 全てのキーを int 配列として返す.
   *
   * @return keys
   */
  public final int[] keys() {
    int index = 0;
    final int a[] = new int[count];

    // Keys come out bucket by bucket from the highest index down, not in insertion order.
    for (int t = table.length; (t-- > 0);) {
      for (Entry e = table[t]; (e != null); e = e.next) {
        a[index] = e.key;
        index++;
      }
    }

    return a;
  }

  /**
   * 新しいキー、値をハッシュテーブルに登録する.
   *
   * @param key
   *          キー
   * @param value
   *          値
   */
  public final void put(final int key, final int value) {
    final Entry tab[] = table;
    int hash = key;
    hash &= 0x7FFFFFFF; /* hash が負の場合は正の値に変換 */
    int index = hash % tab.length;

    for (Entry e = tab[index]; e != null; e = e.next) {
      if (e.key == key) {
        e.value = value;

        return;
      }
    }

    // Growth is checked only after the duplicate scan, so overwriting a value never resizes. The
    // index is recomputed because the table length changed.
    if (count >= threshold) {
      rehash();

      hash = key;
      hash &= 0x7FFFFFFF; /* hash が負の場合は正の値に変換 */
      index = hash % table.length;
    }

    // New entries go to the head of their bucket's chain.
    table[index] = new Entry(key, value, table[index]);
    count++;
  }
}
