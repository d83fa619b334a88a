/*
 * Declares an abstract image description that subclasses fill in: a drawable, a scale, a URI, a
 * width and a height.
 */
package app.parcel3;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class ImageInfo {
    public abstract Drawable getDrawable();

    public abstract double getScale();

    public abstract Uri getUri();

    public abstract int getWidth();

    public abstract int getHeight();
}
