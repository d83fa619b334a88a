package app.draridex.lists;

/**
 * Marker interface.
 */
public interface ShopItemMarker {
}
