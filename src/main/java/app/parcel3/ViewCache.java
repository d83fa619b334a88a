/*
 * Holds one shared static WeakHashMap; entries may vanish once keys are unreachable.
 */
package app.parcel3;

import java.util.WeakHashMap;

public abstract class ViewCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
