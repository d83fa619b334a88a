/*
 * Strokes a callout outline, its attachment edge and plain segments with a drop shadow, as a
 * PositionedShape subclass whose shadow radius and offset are fixed at construction. Each draw
 * method runs in the same order: save the canvas, apply the stroke width, the host's paint and
 * host.apply, set the shadow, build a path, flush it with PathCanvas.STROKE and restore.
 * drawCallout and drawCalloutEdge both pick one of four edge cases from PositionedShape.sideOf
 * passed through TokenTypeUtil.ordinal. drawCallout builds a pointer path and two arcs for that
 * edge, while drawCalloutEdge only shifts a straight line by half a stroke width. All three draw
 * methods read the shadow fields and the inherited strokeWidth and host.
 */
package app.arrow;

import paint.ComposerHost;

import render.PathCanvas;

import util.StringUtils;

import token.TokenTypeUtil;

import anchor.Anchor;

public final class ShadowedCalloutShape extends PositionedShape {
    /**
     * Shadow blur radius, with shadowDx and shadowDy as its offset; all three go unchanged to
     * setShadow in every draw method and are fixed once constructed.
     */
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;

    /**
     * Forwards anchor, stroke width and fill opacity to PositionedShape, whose strokeWidth and
     * host the draw methods read; the three shadow values are stored as given, with no range
     * check.
     */
    public ShadowedCalloutShape(Anchor anchor, float strokeWidth, float fillOpacity, float shadowRadius, float shadowDx, float shadowDy) {
        super(anchor, strokeWidth, fillOpacity);
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
    }

    /**
     * Draws the callout pointer for the box (ox0, oy0) to (ox1, oy1), using the anchor coordinates
     * for insets and arc excesses and screenW and screenH as the reach of the start and end tips;
     * side and the box together pick which of four edges the pointer leaves from.
     */
    @Override
    public final void drawCallout(PathCanvas c, float ox0, float oy0, float ox1, float oy1, float ax0, float ay0, float ax1, float ay1, int side, float screenW, float screenH) {
        // Comes before every state change below; the restore at the end of the method pairs with
        // it.
        c.save();
        float lw = this.strokeWidth;
        c.setStrokeWidth(lw);
        ComposerHost host = this.host;
        c.setPaint(host.paint, false);
        host.apply(c, true);
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        c.setShadow(this.shadowRadius, dx, dy);
        // Packing the anchors into arrays and reading them back leaves their values unchanged;
        // they are widened to doubles so all geometry below runs in double precision.
        float[] anchorXs = {ax0, ax1};
        float[] anchorYs = {ay0, ay1};
        double x0 = ox0;
        double y0 = oy0;
        // ox0 + (ox1 - ox0) is evaluated in float and equals ox1 apart from rounding, e.g. ox0 =
        // 10 and ox1 = 30 give 30.
        double x1 = ox0 + (ox1 - ox0);
        double y1 = oy0 + (oy1 - oy0);
        float anchorX0 = anchorXs[0];
        float anchorX1 = anchorXs[1];
        double ax0d = anchorX0;
        float anchorY0 = anchorYs[0];
        double ax1d = anchorX1;
        float anchorY1 = anchorYs[1];
        double ay0d = anchorY0;
        double ay1d = anchorY1;
        double lwd = lw;
        // Half the stroke width, used for the arc end points; a stroke width of 3 gives 1.5.
        double half = lwd / 2.0;
        // Each side builds the pointer from two tip points and two guide lines; where the
        // guide intersections cross, the pointer collapses to a triangle through their apex.
        int edge = TokenTypeUtil.ordinal(PositionedShape.sideOf((float) x0, (float) y0, (float) x1, (float) y1, side));
        // Only ordinals 1 to 4 add anything to the path; any other value skips every case, and the
        // flush and restore still run with nothing added.
        switch (edge) {
            // Edge 1: the start tip sits screenW left of (x0, y0) and lw below it, the end tip
            // screenH right of (x1, y1) and lw below it, and the guides are horizontal lines
            // raised by the insets. E.g. ay0 = 12 with lw = 2 gives startInset 10, so guideY1 = y0
            // - 10; an ay0 at or below lw gives 0 and the guide passes through y0.
            case 1: {
                double screenWd = screenW;
                double arcExcess1 = Math.max(0.0, ax0d - screenWd);
                double startInset = Math.max(0.0, ay0d - lwd);
                double endInset = Math.max(0.0, ay1d - lwd);
                double screenHd = screenH;
                double arcExcess2 = Math.max(0.0, ax1d - screenHd);
                double guideY1 = y0 - startInset;
                double guideX2 = x1 + screenH / 2.0F;
                double guideY2 = y1 - endInset;
                double startTipX = x0 - screenWd;
                double guideX1 = x0 - screenW / 2.0F;
                double startTipY = y0 + lwd;
                double guideX1End = guideX1 + 10.0;
                double tipDy1 = startTipY - y0;
                // Always zero because the guide is horizontal, and guideDx1 is 10, so det1 reduces
                // to -10 × tipDy1 = -10 × lw: -20 for a stroke width of 2, and zero when the
                // stroke width is zero.
                double guideDy1 = guideY1 - guideY1;
                double tipDx1 = x0 - startTipX;
                double guideDx1 = guideX1End - guideX1;
                double tipCross1 = startTipX * y0 - startTipY * x0;
                double guideCross1 = guideX1 * guideY1 - guideX1End * guideY1;
                double det1 = tipDx1 * guideDy1 - guideDx1 * tipDy1;
                // Hit point 1 combines the tip line through startTip and (x0, y0) with the guide
                // line, via their cross terms and det1, in StringUtils.crossRatio.
                double hitX1 = StringUtils.crossRatio(tipDx1, guideCross1, guideDx1 * tipCross1, det1);
                double hitY1 = StringUtils.crossRatio(tipCross1, guideDy1, guideCross1 * tipDy1, det1);
                double endTipX = x1 + screenHd;
                double endTipY = y1 + lwd;
                double guideX2End = guideX2 - 10.0;
                double tipDy2 = endTipY - y1;
                double guideDy2 = guideY2 - guideY2;
                double tipDx2 = x1 - endTipX;
                double guideDx2 = guideX2End - guideX2;
                double tipCross2 = endTipX * y1 - endTipY * x1;
                double guideCross2 = guideX2 * guideY2 - guideX2End * guideY2;
                // Same reduction as det1 with the guide running left: det2 = -(-10) × lw = 10 ×
                // lw.
                double det2 = tipDx2 * guideDy2 - guideDx2 * tipDy2;
                double hitX2 = StringUtils.crossRatio(tipDx2, guideCross2, guideDx2 * tipCross2, det2);
                double hitY2 = StringUtils.crossRatio(tipCross2, guideDy2, guideCross2 * tipDy2, det2);
                // The start tip lies left and the end tip right, so hitX1 > hitX2 means the hit
                // points have passed each other; the pointer then becomes a triangle whose apex is
                // where the lines startTip to hit1 and hit2 to endTip meet.
                if (hitX1 > hitX2) {
                    double edgeDy1 = startTipY - hitY1;
                    double edgeDy2 = hitY2 - endTipY;
                    double edgeDx1 = hitX1 - startTipX;
                    double edgeDx2 = endTipX - hitX2;
                    double edgeCross1 = hitY1 * startTipX - hitX1 * startTipY;
                    double edgeCross2 = hitX2 * endTipY - hitY2 * endTipX;
                    double det3 = edgeDx1 * edgeDy2 - edgeDx2 * edgeDy1;
                    double apexX = StringUtils.crossRatio(edgeDx1, edgeCross2, edgeDx2 * edgeCross1, det3);
                    double apexY = StringUtils.crossRatio(edgeCross1, edgeDy2, edgeCross2 * edgeDy1, det3);
                    c.moveTo(startTipX, startTipY);
                    c.lineTo(apexX, apexY);
                    c.lineTo(endTipX, endTipY);
                    c.lineTo(startTipX, startTipY);
                } else {
                    // Hit points still in order: a four-sided pointer from the start tip through
                    // hit1 and hit2 to the end tip, closed back to the start tip.
                    c.moveTo(startTipX, startTipY);
                    c.lineTo(hitX1, hitY1);
                    c.lineTo(hitX2, hitY2);
                    c.lineTo(endTipX, endTipY);
                    c.lineTo(startTipX, startTipY);
                }
                c.closePath();
                c.endPath();
                // The arcs are added after the pointer path is closed and ended. arcExcess1 is
                // added twice, so ax0 = 30 with screenW = 20 gives an excess of 10 and puts the
                // arc end 20 past x0. Edge 1 uses start angles 180 and 90, and each later edge
                // lowers both by 90 degrees.
                c.arcTo(guideX1, guideY1 - startInset, x0 + arcExcess1 + arcExcess1, y0 + half, 180.0, false);
                c.arcTo(x1 - arcExcess2 - arcExcess2, y1 + half, guideX2, guideY2 - endInset, 90.0, true);
                break;
            }
            // Edge 2 turns edge 1 a quarter: the start tip lies lw right of (x0, y0) and screenW
            // below it, the end tip lw right of (x1, y1) and screenH above it. The guides are
            // vertical, so guideDx1 and guideDx2 are always zero and det1 again equals -10 × lw.
            case 2: {
                double screenWd = screenW;
                double arcExcess1 = Math.max(0.0, ay0d - screenWd);
                double startInset = Math.max(0.0, ax0d - lwd);
                double endInset = Math.max(0.0, ax1d - lwd);
                double screenHd = screenH;
                double arcExcess2 = Math.max(0.0, ay1d - screenHd);
                double guideY1 = y0 + screenW / 2.0F;
                double guideX2 = x1 - endInset;
                double guideY2 = y1 - screenH / 2.0F;
                double startTipX = x0 + lwd;
                double guideX1 = x0 - startInset;
                double startTipY = y0 + screenWd;
                double guideY1End = guideY1 - 10.0;
                double tipDy1 = startTipY - y0;
                double guideDy1 = guideY1 - guideY1End;
                double tipDx1 = x0 - startTipX;
                double guideDx1 = guideX1 - guideX1;
                double tipCross1 = startTipX * y0 - startTipY * x0;
                double guideCross1 = guideY1End * guideX1 - guideY1 * guideX1;
                double det1 = tipDx1 * guideDy1 - guideDx1 * tipDy1;
                double hitX1 = StringUtils.crossRatio(tipDx1, guideCross1, guideDx1 * tipCross1, det1);
                double hitY1 = StringUtils.crossRatio(tipCross1, guideDy1, tipDy1 * guideCross1, det1);
                double endTipX = x1 + lwd;
                double endTipY = y1 - screenHd;
                double guideY2End = guideY2 - 10.0;
                double tipDy2 = endTipY - y1;
                double guideDy2 = guideY2 - guideY2End;
                double tipDx2 = x1 - endTipX;
                double guideDx2 = guideX2 - guideX2;
                double tipCross2 = endTipX * y1 - endTipY * x1;
                double guideCross2 = guideY2End * guideX2 - guideY2 * guideX2;
                double det2 = tipDx2 * guideDy2 - guideDx2 * tipDy2;
                double hitX2 = StringUtils.crossRatio(tipDx2, guideCross2, guideDx2 * tipCross2, det2);
                double hitY2 = StringUtils.crossRatio(tipCross2, guideDy2, guideCross2 * tipDy2, det2);
                // Here the tips spread along y, so crossing is tested as hitY1 < hitY2.
                if (hitY1 < hitY2) {
                    double edgeDy1 = startTipY - hitY1;
                    double edgeDy2 = hitY2 - endTipY;
                    double edgeDx1 = hitX1 - startTipX;
                    double edgeDx2 = endTipX - hitX2;
                    double edgeCross1 = hitY1 * startTipX - hitX1 * startTipY;
                    double edgeCross2 = hitX2 * endTipY - hitY2 * endTipX;
                    double det3 = edgeDx1 * edgeDy2 - edgeDx2 * edgeDy1;
                    double apexX = StringUtils.crossRatio(edgeDx1, edgeCross2, edgeDx2 * edgeCross1, det3);
                    double apexY = StringUtils.crossRatio(edgeCross1, edgeDy2, edgeCross2 * edgeDy1, det3);
                    c.moveTo(startTipX, startTipY);
                    c.lineTo(apexX, apexY);
                    c.lineTo(endTipX, endTipY);
                    c.lineTo(startTipX, startTipY);
                    c.closePath();
                    c.endPath();
                } else {
                    c.moveTo(startTipX, startTipY);
                    c.lineTo(hitX1, hitY1);
                    c.lineTo(hitX2, hitY2);
                    c.lineTo(endTipX, endTipY);
                    c.lineTo(startTipX, startTipY);
                    c.closePath();
                    c.endPath();
                }
                c.closePath();
                c.endPath();
                // Start angles 90 and 0; arcExcess1 is doubled and subtracted from y0, so an
                // excess of 5 puts the first arc end at y0 - 10.
                c.arcTo(guideX1 - startInset, guideY1, x0 + half, y0 - arcExcess1 - arcExcess1, 90.0, false);
                c.arcTo(x1 + half, y1 + arcExcess2 + arcExcess2, guideX2 - endInset, guideY2, 0.0, true);
                break;
            }
            // Edge 3 mirrors edge 1: the start tip lies screenW right of and lw above (x0, y0),
            // the end tip screenH left of and lw above (x1, y1), and the insets move the
            // horizontal guides to y0 + startInset and y1 + endInset.
            case 3: {
                double screenWd = screenW;
                double arcExcess1 = Math.max(0.0, ax0d - screenWd);
                double startInset = Math.max(0.0, ay0d - lwd);
                double endInset = Math.max(0.0, ay1d - lwd);
                double screenHd = screenH;
                double arcExcess2 = Math.max(0.0, ax1d - screenHd);
                double guideY1 = y0 + startInset;
                double guideX2 = x1 - screenH / 2.0F;
                double guideY2 = y1 + endInset;
                double startTipX = x0 + screenWd;
                double guideX1 = x0 + screenW / 2.0F;
                double startTipY = y0 - lwd;
                double guideX1End = guideX1 - 10.0;
                double tipDy1 = startTipY - y0;
                double guideDy1 = guideY1 - guideY1;
                double tipDx1 = x0 - startTipX;
                double guideDx1 = guideX1End - guideX1;
                double tipCross1 = startTipX * y0 - startTipY * x0;
                double guideCross1 = guideX1 * guideY1 - guideX1End * guideY1;
                double det1 = tipDx1 * guideDy1 - guideDx1 * tipDy1;
                double hitX1 = StringUtils.crossRatio(tipDx1, guideCross1, guideDx1 * tipCross1, det1);
                double hitY1 = StringUtils.crossRatio(tipCross1, guideDy1, guideCross1 * tipDy1, det1);
                double endTipX = x1 - screenHd;
                double endTipY = y1 - lwd;
                double guideX2End = guideX2 + 10.0;
                double tipDy2 = endTipY - y1;
                double guideDy2 = guideY2 - guideY2;
                double tipDx2 = x1 - endTipX;
                double guideDx2 = guideX2End - guideX2;
                double tipCross2 = endTipX * y1 - endTipY * x1;
                double guideCross2 = guideX2 * guideY2 - guideX2End * guideY2;
                double det2 = tipDx2 * guideDy2 - guideDx2 * tipDy2;
                double hitX2 = StringUtils.crossRatio(tipDx2, guideCross2, guideDx2 * tipCross2, det2);
                double hitY2 = StringUtils.crossRatio(tipCross2, guideDy2, guideCross2 * tipDy2, det2);
                // With the tips mirrored, the hit points have crossed when hitX1 < hitX2.
                if (hitX1 < hitX2) {
                    double edgeDy1 = startTipY - hitY1;
                    double edgeDy2 = hitY2 - endTipY;
                    double edgeDx1 = hitX1 - startTipX;
                    double edgeDx2 = endTipX - hitX2;
                    double edgeCross1 = hitY1 * startTipX - hitX1 * startTipY;
                    double edgeCross2 = hitX2 * endTipY - hitY2 * endTipX;
                    double det3 = edgeDx1 * edgeDy2 - edgeDx2 * edgeDy1;
                    double apexX = StringUtils.crossRatio(edgeDx1, edgeCross2, edgeDx2 * edgeCross1, det3);
                    double apexY = StringUtils.crossRatio(edgeCross1, edgeDy2, edgeCross2 * edgeDy1, det3);
                    c.moveTo(startTipX, startTipY);
                    c.lineTo(apexX, apexY);
                    c.lineTo(endTipX, endTipY);
                    c.lineTo(startTipX, startTipY);
                } else {
                    c.moveTo(startTipX, startTipY);
                    c.lineTo(hitX1, hitY1);
                    c.lineTo(hitX2, hitY2);
                    c.lineTo(endTipX, endTipY);
                    c.lineTo(startTipX, startTipY);
                }
                c.closePath();
                c.endPath();
                // Start angles 0 and 270; both doubled excesses are applied opposite to edge 1,
                // subtracted at x0 and added at x1.
                c.arcTo(guideX1, guideY1 + startInset, x0 - arcExcess1 - arcExcess1, y0 - half, 0.0, false);
                c.arcTo(x1 + arcExcess2 + arcExcess2, y1 - half, guideX2, guideY2 + endInset, 270.0, true);
                break;
            }
            // Edge 4 mirrors edge 2: the start tip lies lw left of and screenW above (x0, y0), the
            // end tip lw left of and screenH below (x1, y1), and the vertical guides shift right
            // by the insets.
            case 4: {
                double screenWd = screenW;
                double arcExcess1 = Math.max(0.0, ay0d - screenWd);
                double startInset = Math.max(0.0, ax0d - lwd);
                double endInset = Math.max(0.0, ax1d - lwd);
                double screenHd = screenH;
                double arcExcess2 = Math.max(0.0, ay1d - screenHd);
                double guideX1 = x0 + startInset;
                double guideY1 = y0 - screenW / 2.0F;
                double guideX2 = x1 + endInset;
                double guideY2 = y1 + screenH / 2.0F;
                double startTipX = x0 - lwd;
                double startTipY = y0 - screenWd;
                double guideY1End = guideY1 + 10.0;
                double tipDy1 = startTipY - y0;
                double guideDy1 = guideY1 - guideY1End;
                double tipDx1 = x0 - startTipX;
                double guideDx1 = guideX1 - guideX1;
                double tipCross1 = startTipX * y0 - startTipY * x0;
                double guideCross1 = guideY1End * guideX1 - guideY1 * guideX1;
                double det1 = tipDx1 * guideDy1 - guideDx1 * tipDy1;
                double hitX1 = StringUtils.crossRatio(tipDx1, guideCross1, guideDx1 * tipCross1, det1);
                double hitY1 = StringUtils.crossRatio(tipCross1, guideDy1, guideCross1 * tipDy1, det1);
                double endTipX = x1 - lwd;
                double endTipY = y1 + screenHd;
                double guideY2End = guideY2 + 10.0;
                double tipDy2 = endTipY - y1;
                double guideDy2 = guideY2 - guideY2End;
                double tipDx2 = x1 - endTipX;
                double guideDx2 = guideX2 - guideX2;
                double tipCross2 = endTipX * y1 - endTipY * x1;
                double guideCross2 = guideY2End * guideX2 - guideY2 * guideX2;
                double det2 = tipDx2 * guideDy2 - guideDx2 * tipDy2;
                double hitX2 = StringUtils.crossRatio(tipDx2, guideCross2, guideDx2 * tipCross2, det2);
                double hitY2 = StringUtils.crossRatio(tipCross2, guideDy2, guideCross2 * tipDy2, det2);
                // Crossing test mirrors edge 2, so the triangle is used when hitY1 > hitY2.
                if (hitY1 > hitY2) {
                    double edgeDy1 = startTipY - hitY1;
                    double edgeDy2 = hitY2 - endTipY;
                    double edgeDx1 = hitX1 - startTipX;
                    double edgeDx2 = endTipX - hitX2;
                    double edgeCross1 = hitY1 * startTipX - startTipY * hitX1;
                    double edgeCross2 = hitX2 * endTipY - hitY2 * endTipX;
                    double det3 = edgeDx1 * edgeDy2 - edgeDx2 * edgeDy1;
                    double apexX = StringUtils.crossRatio(edgeDx1, edgeCross2, edgeDx2 * edgeCross1, det3);
                    double apexY = StringUtils.crossRatio(edgeCross1, edgeDy2, edgeCross2 * edgeDy1, det3);
                    c.moveTo(startTipX, startTipY);
                    c.lineTo(apexX, apexY);
                    c.lineTo(endTipX, endTipY);
                    c.lineTo(startTipX, startTipY);
                } else {
                    c.moveTo(startTipX, startTipY);
                    c.lineTo(hitX1, hitY1);
                    c.lineTo(hitX2, hitY2);
                    c.lineTo(endTipX, endTipY);
                    c.lineTo(startTipX, startTipY);
                }
                c.closePath();
                c.endPath();
                // Start angles 270 and 180; the arc ends sit half a stroke left of x0 and x1.
                c.arcTo(guideX1 + startInset, guideY1, x0 - half, y0 + arcExcess1 + arcExcess1, 270.0, false);
                c.arcTo(x1 - half, y1 - arcExcess2 - arcExcess2, guideX2 + endInset, guideY2, 180.0, true);
                break;
            }
        }
        // Everything added since the save is flushed as a stroke in one call, under the paint and
        // shadow set at the top.
        c.pipeline.stage.flush(PathCanvas.STROKE);
        c.restore();
    }

    /**
     * Draws the straight edge the callout attaches to, moved by half the stroke width: edge 1 adds
     * to y, 2 adds to x, 3 subtracts from y, 4 subtracts from x. A stroke width of 4 shifts both
     * ends by 2. The edge is chosen from the unshifted coordinates.
     */
    @Override
    public final void drawCalloutEdge(PathCanvas c, float ox0, float oy0, float ox1, float oy1, int side, float side0Offset, float side1Offset) {
        float lw = this.strokeWidth;
        float half = lw / 2.0F;
        int edge = TokenTypeUtil.ordinal(PositionedShape.sideOf(ox0, oy0, ox1, oy1, side));
        // Any ordinal other than 1 to 4 leaves the end points where they are.
        switch (edge) {
            case 1: {
                oy0 += half;
                oy1 += half;
                break;
            }
            case 2: {
                ox0 += half;
                ox1 += half;
                break;
            }
            case 3: {
                oy0 -= half;
                oy1 -= half;
                break;
            }
            case 4: {
                ox0 -= half;
                ox1 -= half;
                break;
            }
        }
        // Repacking into an array and reading it back leaves sx, sy, ex and ey equal to the
        // shifted end points.
        float[] endpoints = {ox0, oy0, ox1, oy1};
        float sx = endpoints[0];
        float sy = endpoints[1];
        float ex = endpoints[2];
        float ey = endpoints[3];
        // Canvas state is set up only after the shift, in the same order as drawCallout, and
        // before the line is added.
        c.save();
        c.setStrokeWidth(lw);
        ComposerHost host = this.host;
        c.setPaint(host.paint, false);
        host.apply(c, true);
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        c.setShadow(this.shadowRadius, dx, dy);
        c.moveTo(sx, sy);
        c.lineTo(ex, ey);
        // Strokes the single line; the restore after it pairs with the save above.
        c.pipeline.stage.flush(PathCanvas.STROKE);
        c.restore();
    }

    /**
     * Strokes one unshifted line from (x0, y0) to (x1, y1) with the same paint and shadow; here
     * the stroke width is set after the shadow, but both still come before the path and the flush.
     */
    @Override
    public final void drawSegment(PathCanvas c, float x0, float y0, float x1, float y1) {
        c.save();
        ComposerHost host = this.host;
        c.setPaint(host.paint, false);
        host.apply(c, true);
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        c.setShadow(shadowRadius, dx, dy);
        c.setStrokeWidth(strokeWidth);
        c.moveTo(x0, y0);
        c.lineTo(x1, y1);
        c.pipeline.stage.flush(PathCanvas.STROKE);
        c.restore();
    }

    /**
     * Returns the constant 9 for every instance, independent of the shadow values.
     */
    @Override
    public final int getShapeType() {
        return 9;
    }
}
