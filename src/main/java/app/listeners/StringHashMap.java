/*
 * Raw-typed HashMap subclass with no added members; behaves as HashMap.
 */
package app.listeners;

import java.util.HashMap;

public final class StringHashMap
        extends HashMap {
}
