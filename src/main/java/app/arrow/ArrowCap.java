/*
 * Draws an arrow's shaft and head on a PathCanvas in one of two styles, chosen by the kind value
 * each constructor fixes. In the dashed style, each drawing method derives a dash length, a gap
 * and a phase from size and the length of the span being drawn. The head methods pass those values
 * to a freshly built DashedCap, while drawShaft applies them to the canvas directly. In the solid
 * style, drawShaft strokes a plain line and both head methods fill a four-corner polygon: the head
 * segment plus two corners offset toward the side reported by PositionedShape.quadrant. fillHead
 * also pulls the head segment's endpoints in, using trims computed from its mono arguments, before
 * that polygon is drawn.
 */
package app.arrow;

import render.ComposerHost;

import effect.EffectHandle;
import effect.ShadowParam;
import effect.ShadowStyle;

import canvas.PathCanvas;

import filter.ShadowFilter;

import util.StringUtils;

import graphics.StrokePaint;

import support.TokenTypeUtil;

/**
 * Line cap renderer with two variants, selected by {@link #kind}:
 * {@code 0} strokes a dashed line and hands head drawing to {@link DashedCap},
 * {@code 1} strokes a solid line and fills a quadrilateral head.
 */
public final class ArrowCap extends PositionedShape {

    /** Variant: 0 = dashed, 1 = solid. */
    public final int kind;

    /**
     * Builds the solid variant (kind 1) from a size alone; paint and alpha are whatever the
     * one-argument superclass constructor provides.
     */
    public ArrowCap(float size)                                            { super(size); kind = 1; }
    /**
     * Also the solid variant, with paint, size and alpha all handed to the superclass.
     */
    public ArrowCap(StrokePaint paint, float size, float alpha)            { super(paint, size, alpha); kind = 1; }
    /**
     * The no-argument form is the only one that sets kind 0, fixed at size 1.0. Its dash length is
     * therefore 5.0 and its nominal dash period 8.5.
     */
    public ArrowCap()                                                      { super(1.0F); kind = 0; }

    /**
     * Kind 0 delegates the whole head to DashedCap. Any other kind fills a quadrilateral whose
     * inner edge is the span from (hx, hy) to (hx1, hy1). That edge may first be shortened at each
     * end by trims that compare the mono tail and head extents with width, dx and dy. Because
     * those extents are subtracted from size and from dx and dy, they must share units with them.
     */
    @Override
    public final void fillHead(PathCanvas g,
                               float hx, float hy,
                               float hx1, float hy1,
                               float monoTailX, float monoTailY,
                               float monoHeadX, float monoHeadY,
                               int nSteps,
                               float dx, float dy) {
        switch (this.kind) {
            // The dash is five line widths long, and the nominal period is that dash plus three
            // and a half widths of gap; at size 2 that is a 10 dash in a 17 period.
            case 0:
                {
                    float width = size;
                    float dashLength = width * 5.0F;
                    float spanX = hx1 - hx;
                    float spanY = hy1 - hy;
                    // fitToPeriod receives the Euclidean length of the head span together with the
                    // nominal period. Its result is then split into dash and gap below.
                    float fitted = PositionedShape.fitToPeriod(Math.sqrt(spanY * spanY + spanX * spanX), 3.5F * width + dashLength);
                    // If the fitted value exceeds the dash length, the gap is the remainder;
                    // otherwise the fitted value itself becomes the gap. With a dash of 10, a
                    // result of 17 gives a gap of 7, while a result of 8 gives a gap of 8.
                    float gap = fitted > dashLength ? fitted - dashLength : fitted;
                    ComposerHost style = this.style;
                    StrokePaint paint = style.paint;
                    float alpha = style.alpha;
                    float lineWidth = size;
                    // The last constructor argument is half the gap plus one dash, 7 / 2 + 10 =
                    // 13.5 in the example above. A new DashedCap is built on every call and
                    // receives the head arguments unchanged.
                    new DashedCap(paint, lineWidth, alpha, dashLength, gap, gap / 2.0F + dashLength)
                            .fillHead(g, hx, hy, hx1, hy1, monoTailX, monoTailY, monoHeadX, monoHeadY, nSteps, dx, dy);
                    return;
                }
            default:
                {
                    // Only ordinals 1 to 4 select a side below. Any other value skips all trimming
                    // and leaves every outer corner at (0, 0), so the filled polygon then reaches
                    // the canvas origin.
                    int side = TokenTypeUtil.ordinal(PositionedShape.quadrant(hx, hy, hx1, hy1, nSteps));
                    float width = size;
                    // Only endOuterX starts with a value. Each side branch assigns the other three
                    // before use, and the fallback branch relies on this zero for its fourth
                    // corner coordinate.
                    float endOuterX = 0.0F;
                    float endOuterY;
                    float startOuterX;
                    float startOuterY;
                    // Each side offsets the segment by the width, then pulls the corners in against the trims.
                    if (side != 1) {
                        double solvedX;
                        double solvedY;
                        if (side != 2) {
                            if (side != 3) {
                                if (side != 4) {
                                    endOuterY = 0.0F;
                                    startOuterX = 0.0F;
                                    startOuterY = 0.0F;
                                } else {
                                    // Side 4 puts the outer edge one width toward negative x. For
                                    // a head from (10, 0) to (10, 20) with width 2, dx 3 and dy 4,
                                    // the end corner is (8, 24) and the start corner is (8, -3).
                                    endOuterX = hx1 - width;
                                    endOuterY = hy1 + dy;
                                    startOuterX = hx - width;
                                    startOuterY = hy - dx;
                                    // Each trim is how far a mono extent exceeds its matching
                                    // allowance, clamped at zero. For example, monoTailY 5 against
                                    // dx 3 gives a start length trim of 2, and monoTailX 1 against
                                    // width 2 gives a start width trim of 0. The outer corners
                                    // were fixed from the untrimmed endpoints, so only the inner
                                    // edge moves.
                                    float startLengthTrim = Math.max(0.0F, monoTailY - dx);
                                    float startWidthTrim = Math.max(0.0F, monoTailX - width);
                                    float endWidthTrim = Math.max(0.0F, monoHeadX - width);
                                    float endLengthTrim = Math.max(0.0F, monoHeadY - dy);
                                    // The larger trim decides which coordinate is shifted directly
                                    // and which is recomputed. When the width trim strictly wins,
                                    // hy moves by the length trim, and hx is solved from the
                                    // original point, the outer corner, the moved y and the
                                    // width-shifted x. In the example above, 0 against 2 fails
                                    // this test, and the next branch is skipped because one trim
                                    // is zero, so the start point stays put.
                                    if (startWidthTrim > startLengthTrim) {
                                        double origA = hx;
                                        double origB = hy;
                                        double outerA = startOuterX;
                                        hy += startLengthTrim;
                                        double outerB = startOuterY;
                                        double moved = hy;
                                        double shifted = hx + startWidthTrim;
                                        double deltaA = outerA - origA;
                                        double deltaB = shifted - origA;
                                        hx = (float) StringUtils.solve(deltaA, origA * moved - moved * shifted, deltaB * (outerB * origA - outerA * origB),
                                                (moved - moved) * deltaA - (origB - outerB) * deltaB);
                                    } else if (0.0F != startLengthTrim && 0.0F != startWidthTrim) {
                                        // Reached only when both trims are non-zero and the width
                                        // trim does not strictly win, which includes equal trims.
                                        // Here the roles swap: hx shifts by the width trim and hy
                                        // is recomputed through StringUtils.solve.
                                        double origA = hx;
                                        double origB = hy;
                                        double outerA = startOuterX;
                                        hx += startWidthTrim;
                                        double outerB = startOuterY;
                                        double moved = hx;
                                        double shifted = hy + startLengthTrim;
                                        double deltaA = origB - outerB;
                                        double deltaB = origB - shifted;
                                        hy = (float) StringUtils.solve(origA * outerB - outerA * origB, deltaB, (shifted * moved - moved * origB) * deltaA,
                                                (outerA - origA) * deltaB - (moved - moved) * deltaA);
                                    }
                                    // The end point uses its own trims, but here the length trim
                                    // must strictly win. In that case hx1 shifts by the width trim
                                    // and hy1 is solved. This step reads only hx1, hy1 and the end
                                    // corner, so the start point's adjustment has no effect on it.
                                    if (endLengthTrim > endWidthTrim) {
                                        double origA = hx1;
                                        double origB = hy1;
                                        double outerA = endOuterX;
                                        hx1 += endWidthTrim;
                                        double outerB = endOuterY;
                                        double moved = hx1;
                                        double shifted = hy1 - endLengthTrim;
                                        double deltaA = origB - outerB;
                                        double deltaB = origB - shifted;
                                        hy1 = (float) StringUtils.solve(origA * outerB - outerA * origB, deltaB, (shifted * moved - origB * moved) * deltaA,
                                                (outerA - origA) * deltaB - (moved - moved) * deltaA);
                                    } else if (0.0F != endLengthTrim && 0.0F != endWidthTrim) {
                                        // Here origA holds hy1 and origB holds the end corner's x,
                                        // so the operands reach StringUtils.solve in a different
                                        // arrangement from the start-point branches. Keep that
                                        // pairing intact when editing.
                                        double origA = hy1;
                                        double origB = endOuterX;
                                        double outerA = hx1;
                                        hy1 -= endLengthTrim;
                                        double outerB = endOuterY;
                                        double moved = hy1;
                                        double shifted = hx1 + endWidthTrim;
                                        double deltaA = origB - outerA;
                                        double deltaB = shifted - outerA;
                                        hx1 = (float) StringUtils.solve(deltaA, outerA * moved - shifted * moved, deltaB * (outerB * outerA - origA * origB),
                                                (moved - moved) * deltaA - (origA - outerB) * deltaB);
                                    }
                                }
                            } else {
                                // Side 3 puts the outer edge one width toward negative y. For a
                                // head from (0, 10) to (20, 10) with width 2, dx 3 and dy 4, the
                                // end corner is (16, 8) and the start corner is (3, 8).
                                endOuterX = hx1 - dy;
                                endOuterY = hy1 - width;
                                startOuterX = hx + dx;
                                startOuterY = hy - width;
                                float startLengthTrim = Math.max(0.0F, monoTailX - dx);
                                float startWidthTrim = Math.max(0.0F, monoTailY - width);
                                float endWidthTrim = Math.max(0.0F, monoHeadY - width);
                                float endLengthTrim = Math.max(0.0F, monoHeadX - dy);
                                // A strictly larger width trim pulls hx back by the length trim
                                // and recomputes hy. Otherwise, with both trims non-zero, hy moves
                                // up by the width trim and hx is recomputed.
                                if (startWidthTrim > startLengthTrim) {
                                    double origA = hx;
                                    double origB = hy;
                                    double outerA = startOuterX;
                                    hx -= startLengthTrim;
                                    double outerB = startOuterY;
                                    double moved = hx;
                                    double shifted = hy + startWidthTrim;
                                    double deltaA = origB - outerB;
                                    double deltaB = origB - shifted;
                                    hy = (float) StringUtils.solve(origA * outerB - outerA * origB, deltaB, (shifted * moved - moved * origB) * deltaA,
                                            (outerA - origA) * deltaB - (moved - moved) * deltaA);
                                } else if (0.0F != startLengthTrim && 0.0F != startWidthTrim) {
                                    double origA = hx;
                                    double origB = hy;
                                    double outerA = startOuterX;
                                    double outerB = startOuterY;
                                    hy += startWidthTrim;
                                    double moved = hy;
                                    double shifted = hx - startLengthTrim;
                                    double deltaA = outerA - origA;
                                    double deltaB = shifted - origA;
                                    hx = (float) StringUtils.solve(deltaA, origA * moved - moved * shifted, deltaB * (outerB * origA - origB * outerA),
                                            (moved - moved) * deltaA - (origB - outerB) * deltaB);
                                }
                                // At the end, a strictly larger length trim raises hy1 by the
                                // width trim and solves hx1. The alternative advances hx1 by the
                                // length trim and solves hy1. solvedX and solvedY are declared
                                // once above and are shared by sides 2 and 3.
                                if (endLengthTrim > endWidthTrim) {
                                    double origA = hx1;
                                    double origB = hy1;
                                    double outerA = endOuterX;
                                    hy1 += endWidthTrim;
                                    double outerB = endOuterY;
                                    double moved = hy1;
                                    double shifted = hx1 + endLengthTrim;
                                    double deltaA = outerA - origA;
                                    double deltaB = shifted - origA;
                                    solvedX = StringUtils.solve(deltaA, origA * moved - shifted * moved, deltaB * (outerB * origA - origB * outerA),
                                            (moved - moved) * deltaA - (origB - outerB) * deltaB);
                                    hx1 = (float) solvedX;
                                } else if (0.0F != endLengthTrim && 0.0F != endWidthTrim) {
                                    double origA = hy1;
                                    double origB = endOuterX;
                                    double outerA = hx1;
                                    hx1 += endLengthTrim;
                                    double outerB = endOuterY;
                                    double moved = hx1;
                                    double shifted = hy1 + endWidthTrim;
                                    double deltaA = origA - outerB;
                                    double deltaB = origA - shifted;
                                    solvedY = StringUtils.solve(outerA * outerB - origB * origA, deltaB, (shifted * moved - origA * moved) * deltaA,
                                            (origB - outerA) * deltaB - (moved - moved) * deltaA);
                                    hy1 = (float) solvedY;
                                }
                            }
                        } else {
                            // Side 2 mirrors side 4 toward positive x. For a head from (10, 0) to
                            // (10, 20) with width 2, dx 3 and dy 4, the end corner is (12, 16) and
                            // the start corner is (12, 3).
                            endOuterX = hx1 + width;
                            endOuterY = hy1 - dy;
                            startOuterX = hx + width;
                            startOuterY = hy + dx;
                            float startLengthTrim = Math.max(0.0F, monoTailY - dx);
                            float startWidthTrim = Math.max(0.0F, monoTailX - width);
                            float endWidthTrim = Math.max(0.0F, monoHeadX - width);
                            float endLengthTrim = Math.max(0.0F, monoHeadY - dy);
                            // When the width trim strictly wins, hy drops by the length trim and
                            // hx is solved. Otherwise, with both trims non-zero, hx shifts left by
                            // the width trim and hy is solved.
                            if (startWidthTrim > startLengthTrim) {
                                double origA = hx;
                                double origB = hy;
                                double outerA = startOuterX;
                                hy -= startLengthTrim;
                                double outerB = startOuterY;
                                double moved = hy;
                                double shifted = hx - startWidthTrim;
                                double deltaA = outerA - origA;
                                double deltaB = shifted - origA;
                                hx = (float) StringUtils.solve(deltaA, origA * moved - moved * shifted, deltaB * (outerB * origA - origB * outerA),
                                        (moved - moved) * deltaA - (origB - outerB) * deltaB);
                            } else if (0.0F != startLengthTrim && 0.0F != startWidthTrim) {
                                double origA = hx;
                                double origB = hy;
                                double outerA = startOuterX;
                                double outerB = startOuterY;
                                hx -= startWidthTrim;
                                double moved = hx;
                                double shifted = hy - startLengthTrim;
                                double deltaA = origB - outerB;
                                double deltaB = origB - shifted;
                                hy = (float) StringUtils.solve(outerB * origA - origB * outerA, deltaB, (shifted * moved - moved * origB) * deltaA,
                                        (outerA - origA) * deltaB - (moved - moved) * deltaA);
                            }
                            // This test is written negated, so the first block is the fallback.
                            // With both end trims non-zero and the length trim not larger, hy1
                            // rises by the length trim and hx1 is solved. A strictly larger length
                            // trim takes the else block, which moves hx1 left by the width trim
                            // and solves hy1.
                            if (!(endLengthTrim > endWidthTrim)) {
                                if (0.0F != endLengthTrim && 0.0F != endWidthTrim) {
                                    double origA = hy1;
                                    double origB = endOuterX;
                                    double outerA = hx1;
                                    hy1 += endLengthTrim;
                                    double outerB = endOuterY;
                                    double moved = hy1;
                                    double shifted = hx1 - endWidthTrim;
                                    double deltaA = origB - outerA;
                                    double deltaB = shifted - outerA;
                                    solvedX = StringUtils.solve(deltaA, outerA * moved - shifted * moved, deltaB * (outerB * outerA - origA * origB),
                                            (moved - moved) * deltaA - (origA - outerB) * deltaB);
                                    hx1 = (float) solvedX;
                                }
                            } else {
                                double origA = hx1;
                                double origB = hy1;
                                double outerA = endOuterX;
                                hx1 -= endWidthTrim;
                                double outerB = endOuterY;
                                double moved = hx1;
                                double shifted = hy1 + endLengthTrim;
                                double deltaA = origB - outerB;
                                double deltaB = origB - shifted;
                                solvedY = StringUtils.solve(origA * outerB - outerA * origB, deltaB, (shifted * moved - origB * moved) * deltaA,
                                        (outerA - origA) * deltaB - (moved - moved) * deltaA);
                                hy1 = (float) solvedY;
                            }
                        }
                    } else {
                        // Side 1 puts the outer edge one width toward positive y. For a head from
                        // (0, 10) to (20, 10) with width 2, dx 3 and dy 4, the end corner is (24,
                        // 12) and the start corner is (-3, 12).
                        endOuterX = hx1 + dy;
                        endOuterY = hy1 + width;
                        startOuterX = hx - dx;
                        startOuterY = hy + width;
                        float startLengthTrim = Math.max(0.0F, monoTailX - dx);
                        float startWidthTrim = Math.max(0.0F, monoTailY - width);
                        float endWidthTrim = Math.max(0.0F, monoHeadY - width);
                        float endLengthTrim = Math.max(0.0F, monoHeadX - dy);
                        // Unlike the other sides, the start test here asks whether the length trim
                        // is strictly larger. If so, hy drops by the width trim and hx is solved.
                        // Otherwise, with both trims non-zero, hx advances by the length trim and
                        // hy is solved.
                        if (startLengthTrim > startWidthTrim) {
                            double origA = hx;
                            double origB = hy;
                            double outerA = startOuterX;
                            hy -= startWidthTrim;
                            double outerB = startOuterY;
                            double moved = hy;
                            double shifted = hx + startLengthTrim;
                            double deltaA = outerA - origA;
                            double deltaB = shifted - outerA;
                            hx = (float) StringUtils.solve(deltaA, outerA * moved - moved * shifted, deltaB * (origA * outerB - origB * outerA),
                                    (moved - moved) * deltaA - (origB - outerB) * deltaB);
                        } else if (0.0F != startLengthTrim && 0.0F != startWidthTrim) {
                            double origA = hx;
                            double origB = hy;
                            double outerA = startOuterX;
                            hx += startLengthTrim;
                            double outerB = startOuterY;
                            double moved = hx;
                            double shifted = hy - startWidthTrim;
                            double deltaA = origB - outerB;
                            double deltaB = origB - shifted;
                            hy = (float) StringUtils.solve(origA * outerB - outerA * origB, deltaB, (shifted * moved - origB * moved) * deltaA,
                                    (outerA - origA) * deltaB - (moved - moved) * deltaA);
                        }
                        // A strictly larger end length trim lowers hy1 by the width trim and
                        // solves hx1. Otherwise, with both trims non-zero, hx1 moves back by the
                        // length trim and hy1 is solved.
                        if (endLengthTrim > endWidthTrim) {
                            double origA = hx1;
                            double origB = hy1;
                            double outerA = endOuterX;
                            hy1 -= endWidthTrim;
                            double outerB = endOuterY;
                            double moved = hy1;
                            double shifted = hx1 - endLengthTrim;
                            double deltaA = outerA - origA;
                            double deltaB = shifted - origA;
                            hx1 = (float) StringUtils.solve(deltaA, origA * moved - moved * shifted, deltaB * (outerB * origA - origB * outerA),
                                    (moved - moved) * deltaA - (origB - outerB) * deltaB);
                        } else if (0.0F != endLengthTrim && 0.0F != endWidthTrim) {
                            double origA = hy1;
                            double origB = hx1;
                            double outerA = endOuterX;
                            double outerB = endOuterY;
                            hx1 -= endLengthTrim;
                            double moved = hx1;
                            double shifted = hy1 - endWidthTrim;
                            double deltaA = origA - outerB;
                            double deltaB = origA - shifted;
                            hy1 = (float) StringUtils.solve(outerB * origB - origA * outerA, deltaB, (shifted * moved - origA * moved) * deltaA,
                                    (outerA - origB) * deltaB - (moved - moved) * deltaA);
                        }
                    }
                    // The outline runs from the possibly trimmed start along the inner edge to the
                    // end, out to the end corner, across to the start corner and back to the
                    // start, and is then filled.
                    g.beginPath();
                    ComposerHost style = this.style;
                    // The head passes true to setPaint and false to applyEffects; both branches of
                    // drawShaft pass false to setPaint, and the solid shaft passes true to
                    // applyEffects.
                    g.setPaint(style.paint, true);
                    style.applyEffects(g, false);
                    double startX = hx;
                    double startY = hy;
                    g.moveTo(startX, startY);
                    g.lineTo(hx1, hy1);
                    g.lineTo(endOuterX, endOuterY);
                    g.lineTo(startOuterX, startOuterY);
                    g.lineTo(startX, startY);
                    g.context.painter.draw(PathCanvas.FILL);
                    g.endPath();
                    return;
                }
        }
    }

    /**
     * Draws the head without the mono extents. Kind 0 hands the same dash length, gap and phase as
     * fillHead to a new DashedCap. Other kinds build the same outer corners as fillHead but never
     * trim the endpoints, and the result is drawn with PathCanvas.FILL. So whenever every trim in
     * fillHead is zero, both head methods produce the same polygon.
     */
    @Override
    public final void strokeHead(PathCanvas g,
                                 float hx, float hy,
                                 float hx1, float hy1,
                                 int nSteps,
                                 float dx, float dy) {
        switch (this.kind) {
            case 0:
                {
                    float width = size;
                    float dashLength = width * 5.0F;
                    float spanX = hx1 - hx;
                    float spanY = hy1 - hy;
                    // This repeats the dash formula used in fillHead and drawShaft. Keeping the
                    // three copies identical keeps the head's dash values equal to the shaft's for
                    // spans of equal length.
                    float fitted = PositionedShape.fitToPeriod(Math.sqrt(spanY * spanY + spanX * spanX), 3.5F * width + dashLength);
                    float gap = fitted > dashLength ? fitted - dashLength : fitted;
                    ComposerHost style = this.style;
                    StrokePaint paint = style.paint;
                    float alpha = style.alpha;
                    float lineWidth = size;
                    new DashedCap(paint, lineWidth, alpha, dashLength, gap, gap / 2.0F + dashLength)
                            .strokeHead(g, hx, hy, hx1, hy1, nSteps, dx, dy);
                    return;
                }
            default:
                {
                    // Sides 1 to 4 choose corners exactly as in fillHead; any other ordinal places
                    // both outer corners at the origin.
                    int side = TokenTypeUtil.ordinal(PositionedShape.quadrant(hx, hy, hx1, hy1, nSteps));
                    float width = size;
                    float endOuterX;
                    float startOuterX;
                    float endOuterY;
                    float startOuterY;
                    if (side != 1) {
                        if (side != 2) {
                            if (side != 3) {
                                if (side != 4) {
                                    endOuterX = 0.0F;
                                    startOuterX = 0.0F;
                                    endOuterY = 0.0F;
                                    startOuterY = 0.0F;
                                } else {
                                    endOuterX = hx1 - width;
                                    endOuterY = hy1 + dy;
                                    startOuterX = hx - width;
                                    startOuterY = hy - dx;
                                }
                            } else {
                                endOuterX = hx1 - dy;
                                endOuterY = hy1 - width;
                                startOuterX = hx + dx;
                                startOuterY = hy - width;
                            }
                        } else {
                            endOuterX = hx1 + width;
                            endOuterY = hy1 - dy;
                            startOuterX = width + hx;
                            startOuterY = hy + dx;
                        }
                    } else {
                        endOuterX = hx1 + dy;
                        endOuterY = hy1 + width;
                        startOuterX = hx - dx;
                        startOuterY = width + hy;
                    }
                    g.beginPath();
                    ComposerHost style = this.style;
                    g.setPaint(style.paint, true);
                    // Passing false to applyEffects matches fillHead, so both head methods draw
                    // with the same effects setting.
                    style.applyEffects(g, false);
                    double startX = hx;
                    double startY = hy;
                    g.moveTo(startX, startY);
                    g.lineTo(hx1, hy1);
                    g.lineTo(endOuterX, endOuterY);
                    g.lineTo(startOuterX, startOuterY);
                    g.lineTo(startX, startY);
                    g.context.painter.draw(PathCanvas.FILL);
                    g.endPath();
                    return;
                }
        }
    }

    /**
     * Draws a single line from (tailX0, tailY0) to (tailX1, tailY1) at stroke width size. The
     * dashed variant sets its own dash and, below full alpha, an alpha filter, and never calls
     * style.applyEffects. The solid variant calls applyEffects with true and strokes a plain line.
     */
    @Override
    public final void drawShaft(PathCanvas g,
                                float tailX0, float tailY0,
                                float tailX1, float tailY1) {
        switch (kind) {
            case 0:
                {
                    float width = size;
                    float dashLength = 5.0F * width;
                    float spanX = tailX1 - tailX0;
                    float spanY = tailY1 - tailY0;
                    // The period is fitted to the shaft's own length. A shaft and a head of
                    // different lengths can therefore get different gaps even at the same size.
                    float fitted = PositionedShape.fitToPeriod(Math.sqrt(spanY * spanY + spanX * spanX), 3.5F * width + dashLength);
                    // As in the head methods, a fitted value above the dash length is reduced by
                    // one dash and used as the gap; otherwise the fitted value itself is the gap.
                    if (fitted > dashLength) {
                        fitted -= dashLength;
                    }
                    ComposerHost style = this.style;
                    StrokePaint paint = style.paint;
                    float alpha = style.alpha;
                    // The phase is half the gap plus one dash. At size 1, if fitToPeriod returned
                    // 8.5, the gap would be 3.5 and the phase 3.5 / 2 + 5 = 6.75.
                    float phase = fitted / 2.0F + dashLength;
                    g.beginPath();
                    g.setPaint(paint, false);
                    // Translucent strokes get their alpha through a filter.
                    if (alpha < 1.0F) {
                        // The alpha is stored under ShadowParam.ALPHA, and commit runs before the
                        // filter is handed to the canvas. At an alpha of 1.0 or above, no filter
                        // is added.
                        ShadowFilter filter = new ShadowFilter();
                        ShadowParam param = ShadowParam.ALPHA;
                        ShadowStyle value = new ShadowStyle(alpha);
                        ((EffectHandle) filter.values).put(param, value);
                        filter.commit();
                        g.applyFilter(filter);
                    }
                    // setDash receives the dash length, the gap and the phase, the same three
                    // values the head methods pass to DashedCap in that order.
                    g.setDash(dashLength, fitted, phase);
                    g.setStrokeWidth(width);
                    g.moveTo(tailX0, tailY0);
                    g.lineTo(tailX1, tailY1);
                    g.context.painter.draw(PathCanvas.STROKE);
                    g.endPath();
                    return;
                }
            default:
                {
                    g.beginPath();
                    ComposerHost style = this.style;
                    g.setPaint(style.paint, false);
                    // The solid shaft passes true to applyEffects, whereas both solid head methods
                    // pass false.
                    style.applyEffects(g, true);
                    g.setStrokeWidth(size);
                    g.moveTo(tailX0, tailY0);
                    g.lineTo(tailX1, tailY1);
                    g.context.painter.draw(PathCanvas.STROKE);
                    g.endPath();
                    return;
                }
        }
    }

    /**
     * Returns 1 for the dashed variant and 0 for any other kind.
     */
    @Override
    public final int getTailMode() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }
}
