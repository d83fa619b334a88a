/*
 * Immutable snapshot of ad display options that copies the builder's seven values at construction,
 * so later changes to the builder's fields don't reach it.
 */
package app.parcel3;

import app.adoptions.AdOptions;

public final class Options {
    public final boolean enabled;
    public final int width;
    public final int height;
    public final boolean visible;
    public final int gravity;
    public final AdOptions adSize;
    public final boolean mute;

    public Options(OptionsBuilder builder) {
        this.enabled = builder.enabled;
        this.width = builder.width;
        this.height = builder.height;
        this.visible = builder.visible;
        this.gravity = builder.gravity;
        this.adSize = builder.adSize;
        this.mute = builder.mute;
    }
}
