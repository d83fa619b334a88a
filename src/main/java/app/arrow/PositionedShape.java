/*
 * Abstract base for shapes that pair a ComposerHost (a corner size plus a border width) with a
 * float size. Subclasses supply the path steps moveTo, addLine and addCubic, and an integer shape
 * type. Equality combines the type, corner size, size and border width, and the hash is cached
 * after its first use. Static helpers classify a direction from two points and fit a step evenly
 * into a span.
 */
package app.arrow;

import app.corners.CornerSize;
import app.corners.CornerSizes;
import app.corners.FixedCornerSize;
import app.path.ShapePath;
import app.shape.ComposerHost;

public abstract class PositionedShape {
    public int hashCache;
    public final ComposerHost shape;
    public final float size;

    /**
     * Uses the default fixed corner size and a border width of 1.
     */
    public PositionedShape(float horizontalMargin) {
        FixedCornerSize cornerSizePx = CornerSizes.defaultSize;
        ComposerHost host = new ComposerHost();
        host.cornerSize = cornerSizePx;
        host.borderWidth = 1.0f;
        this.shape = host;
        this.size = horizontalMargin;
    }

    public abstract void addCubic(ShapePath shapePath, float bezierMidX, float bezierMidY, float canvasMatrix, float canvasDrawX, float canvasDrawY, float drawY, float drawCenterY, float rotation, int interpolateCenterBitmap, float extraInterpolation, float matrixScale);

    public abstract void addLine(ShapePath shapePath, float midY, float startX, float startY, float endY, int removeDefsOverrideWithURLs, float removeGroupsAndCloneInlineDefsUnderUseOnly, float makePlainIDsUnique);

    public abstract void moveTo(ShapePath shapePath, float w, float animationProgress, float strokeMin, float strokeMax);

    public abstract int getShapeType();

    public PositionedShape(CornerSize cornerSize, float horizontalMargin, float borderWidth) {
        this.shape = new ComposerHost(cornerSize, borderWidth);
        this.size = horizontalMargin;
    }

    // Differences of 0.0005 or less count as no movement; def is returned when no direction applies.
    public static int getCornerType(float compatAdapters, float compatLinks, float compatFonts, float compatApps, int def) {
        float diffY = compatApps - compatLinks;
        boolean movingRight = false;
        boolean movingLeft = Math.abs(diffY) > 0.0005f && diffY > 0.0f;
        boolean movingDown = Math.abs(diffY) > 0.0005f && diffY < 0.0f;
        float diffX = compatFonts - compatAdapters;
        boolean movingUp = Math.abs(diffX) > 0.0005f && diffX > 0.0f;
        if (Math.abs(diffX) > 0.0005f && diffX < 0.0f) {
            movingRight = true;
        }
        // Precedence: a positive x change wins, giving 5 with a positive y change and 2 otherwise.
        // Then a negative y change gives 3, even if x fell too. Then a negative x change gives 4,
        // and then a positive y change alone gives 5. For example, from (0,0) to (-1,-1) this
        // returns 3.
        if (movingUp) {
            return !movingLeft ? 2 : 5;
        }
        if (movingDown) {
            return 3;
        }
        if (movingRight) {
            return 4;
        }
        return movingLeft ? 5 : def;
    }

    /**
     * Returns the step left after splitting degrees into the fewest equal parts, each no larger
     * than size. For example, 100 and 30 give ceil(3.33)=4 parts of 25. When the quotient rounds
     * up to zero, as for 0, size comes back instead of a division by zero.
     */
    public static float adjustScale(double degrees, float size) {
        double ceil = Math.ceil(degrees / ((double) size));
        if (ceil == 0.0d) {
            return size;
        }
        return (float) (degrees / ceil);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PositionedShape)) {
            return false;
        }
        PositionedShape positionedShape = (PositionedShape) o;
        ComposerHost shape2 = positionedShape.shape;
        // Sizes and border widths are compared with exact float equality.
        return positionedShape.getShapeType() == getShapeType() && shape2.cornerSize.equals(this.shape.cornerSize) && positionedShape.size == this.size && shape2.borderWidth == this.shape.borderWidth;
    }

    @Override
    public final int hashCode() {
        // Zero marks an unfilled cache, so a hash that really is 0 is recomputed on each call.
        // Size and border width are truncated to int, so sizes 2.3 and 2.7 hash alike while equals
        // still tells them apart. The shape type is left out of the hash.
        if (this.hashCache == 0) {
            this.hashCache = (((((int) this.size) * 31) + this.shape.cornerSize.hashCode()) * 31) + ((int) this.shape.borderWidth);
        }
        return this.hashCache;
    }
}
