/*
 * Geometry helpers for a cubic Bezier patch: sampling the cubic Bernstein basis, testing control
 * polygons for flatness, cutting a sampled grid into triangles and reading the boundary as edge
 * arrays. The constructor does not fill controlPoints, so it must be assigned before the edge
 * getters or side tests run. The mode field picks which grid layout the edge getters read.
 */
package geometry.bezier;

import android.graphics.PointF;

import java.util.ArrayList;

public final class BezierPatch {
    public PointF[][] controlPoints;
    public final float[][] rawData;
    public int[] sampleIndices;
    public ArrayList triangles;
    public final int mode;

    public BezierPatch(float[][] fArr, int i) {
        this.mode = i;
        // clone copies only the outer array, so the rows stay shared with the caller; the row-pair
        // getters read rows 0 to 3, so at least four are needed.
        this.rawData = (float[][]) fArr.clone();
    }

    /**
     * Cross product of p - q and r - q, which is twice the signed area of triangle q, p, r; its
     * sign gives the side of the line q to r that p lies on. For p=(0,1), q=(0,0), r=(1,0) it is
     * -1.
     */
    public static double signedArea(PointF pointF, PointF pointF2, PointF pointF3) {
        return ((pointF.x - pointF2.x) * (pointF3.y - pointF2.y)) - ((pointF.y - pointF2.y) * (pointF3.x - pointF2.x));
    }

    /**
     * Row k holds B_k sampled at 2^i+1 even steps of t from 0 to 1. t starts one step below 0 and
     * is advanced before use, so column 0 is t=0. For i=2 there are five samples, and t=0.5 gives
     * 0.125, 0.375, 0.375, 0.125.
     */
    public static double[][] bernsteinBasis(int i) {
        int i2 = 1 << i;
        int count = i2 + 1;
        double[][] dArr = new double[4][count];
        double d = 1.0d / ((double) i2);
        double d2 = -d;
        for (int i3 = 0; i3 < count; i3++) {
            d2 += d;
            double d4 = 1.0d - d2;
            dArr[0][i3] = d4 * d4 * d4;
            dArr[1][i3] = ((d2 * 3.0d) * d4) * d4;
            dArr[2][i3] = ((3.0d * d2) * d2) * d4;
            dArr[3][i3] = d2 * d2 * d2;
        }
        return dArr;
    }

    public static double distance(PointF pointF, PointF pointF2) {
        double d = (double) (pointF2.x - pointF.x);
        double d2 = (double) (pointF2.y - pointF.y);
        return Math.sqrt((d2 * d2) + (d * d));
    }

    // Splits each grid cell into up to two triangles, skipping degenerate ones.
    public static ArrayList buildTriangles(ControlPoint[][] controlPointArr) {
        // Name the corners a=[i-1][j-1], b=[i-1][j], c=[i][j], d=[i][j-1]. Triangle (a,b,d) is
        // added only if a differs from both b and d, and then (d,b,c) is dropped if c matches b or
        // d. If a collapses, (d,b,c) is added without that check. Attributes follow the same order
        // as the points, and a grid with a single row or column yields an empty list.
        ArrayList arrayList = new ArrayList();
        int length = controlPointArr.length;
        int length2 = controlPointArr[0].length;
        for (int i = 1; i < length; i++) {
            for (int i2 = 1; i2 < length2; i2++) {
                int i3 = i2 - 1;
                PointF pointF = controlPointArr[i - 1][i3].position;
                PointF pointF2 = controlPointArr[i - 1][i2].position;
                PointF pointF3 = controlPointArr[i][i2].position;
                PointF pointF4 = controlPointArr[i][i3].position;
                if (!isSamePoint(pointF, pointF2) && !isSamePoint(pointF, pointF4)) {
                    PointF[] pointFArr = {pointF, pointF2, pointF4};
                    float[][] fArr = {controlPointArr[i - 1][i3].attributes, controlPointArr[i - 1][i2].attributes, controlPointArr[i][i3].attributes};
                    arrayList.add(new BezierTriangle(pointFArr, fArr));
                    if (isSamePoint(pointF3, pointF2) || isSamePoint(pointF3, pointF4)) {
                        continue;
                    }
                }
                PointF[] pointFArr2 = {pointF4, pointF2, pointF3};
                float[][] fArr2 = {controlPointArr[i][i3].attributes, controlPointArr[i - 1][i2].attributes, controlPointArr[i][i2].attributes};
                arrayList.add(new BezierTriangle(pointFArr2, fArr2));
            }
        }
        return arrayList;
    }

    public static boolean isFlatEnough(PointF[] pointFArr) {
        // Each area equals the chord length times the inner point's distance from chord 0-3, and
        // it is compared with the chord's x or y extent. With ends (0,0) and (10,0), inner points
        // at height 0.5 give 5, within 10, so the curve is flat; at height 2 they give 20, and the
        // y extent of 0 fails too.
        double abs = Math.abs(signedArea(pointFArr[1], pointFArr[0], pointFArr[3]));
        double abs2 = Math.abs(signedArea(pointFArr[2], pointFArr[0], pointFArr[3]));
        double abs3 = Math.abs(pointFArr[0].x - pointFArr[3].x);
        double abs4 = Math.abs(pointFArr[0].y - pointFArr[3].y);
        return (abs2 <= abs3 && abs <= abs3) || (abs2 <= abs4 && abs <= abs4);
    }

    public static boolean isSamePoint(PointF pointF, PointF pointF2) {
        // The tolerance is checked on each axis separately.
        return Math.abs(pointF.x - pointF2.x) < 0.001 && Math.abs(pointF.y - pointF2.y) < 0.001;
    }

    public final float[][] getRowPair12() {
        float[][] fArr = this.rawData;
        int length = fArr[0].length;
        float[][] fArr2 = new float[2][length];
        for (int i = 0; i < length; i++) {
            fArr2[0][i] = fArr[1][i];
            fArr2[1][i] = fArr[2][i];
        }
        return fArr2;
    }

    public final PointF[] getRightEdge() {
        // Mode 0 returns a shallow copy of row 1; other modes walk column 3 downward from row 0.
        switch (this.mode) {
            case 0:
                return (PointF[]) this.controlPoints[1].clone();
            default:
                PointF[] pointFArr = new PointF[4];
                for (int i = 0; i < 4; i++) {
                    pointFArr[i] = this.controlPoints[i][3];
                }
                return pointFArr;
        }
    }

    public final float[][] getRowPair23() {
        float[][] fArr = this.rawData;
        int length = fArr[0].length;
        float[][] fArr2 = new float[2][length];
        for (int i = 0; i < length; i++) {
            fArr2[0][i] = fArr[2][i];
            fArr2[1][i] = fArr[3][i];
        }
        return fArr2;
    }

    public final PointF[] getBottomEdge() {
        int i = 0;
        // Both branches return row 3 from column 3 back to column 0.
        switch (this.mode) {
            case 0:
                PointF[] pointFArr = this.controlPoints[3];
                return new PointF[]{pointFArr[3], pointFArr[2], pointFArr[1], pointFArr[0]};
            default:
                PointF[] pointFArr2 = new PointF[4];
                while (i < 4) {
                    pointFArr2[i] = this.controlPoints[3][3 - i];
                    i++;
                }
                return pointFArr2;
        }
    }

    public final float[][] getRowPair30() {
        float[][] fArr = this.rawData;
        int length = fArr[0].length;
        float[][] fArr2 = new float[2][length];
        for (int i = 0; i < length; i++) {
            fArr2[0][i] = fArr[3][i];
            fArr2[1][i] = fArr[0][i];
        }
        return fArr2;
    }

    public final PointF[] getLeftEdge() {
        // Other modes walk column 0 upward, so the right, bottom and left edges chain end to
        // start.
        switch (this.mode) {
            case 0:
                PointF[] pointFArr = this.controlPoints[0];
                return new PointF[]{pointFArr[3], pointFArr[2], pointFArr[1], pointFArr[0]};
            default:
                PointF[] pointFArr2 = new PointF[4];
                for (int i = 0; i < 4; i++) {
                    pointFArr2[i] = this.controlPoints[3 - i][0];
                }
                return pointFArr2;
        }
    }

    public boolean isBetweenLeftAndRight(PointF pointF) {
        PointF[][] pointFArr = this.controlPoints;
        // Returns true only when the point lies strictly on the same side of both directed lines,
        // [0][0] to [3][0] and [0][3] to [3][3]. A point on either line gives 0 and so false.
        double signedArea = signedArea(pointF, pointFArr[0][0], pointFArr[3][0]);
        PointF[][] pointFArr2 = this.controlPoints;
        double signedArea2 = signedArea(pointF, pointFArr2[0][3], pointFArr2[3][3]);
        return signedArea * signedArea2 > 0.0d;
    }

    public boolean isBetweenTopAndBottom(PointF pointF) {
        PointF[] pointFArr = this.controlPoints[0];
        double signedArea = signedArea(pointF, pointFArr[0], pointFArr[3]);
        PointF[] pointFArr2 = this.controlPoints[3];
        double signedArea2 = signedArea(pointF, pointFArr2[0], pointFArr2[3]);
        return signedArea * signedArea2 > 0.0d;
    }
}
