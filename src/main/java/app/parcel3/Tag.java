/*
 * Marker interface declaring no methods at all.
 */
package app.parcel3;

public interface Tag {}
