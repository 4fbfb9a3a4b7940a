package app.color;

import common.CommonUtils;

/**
 * The CAM16 viewing conditions that {@link ColorAppearance} converts under: white point,
 * adapting luminance, background and surround, with the factors derived from them.
 */
public final class ViewingConditions {
    /** sRGB's D65 white, a mid-grey background (L* 50) and an average surround. */
    public static final ViewingConditions DEFAULT = make(
            new float[]{95.047f, 100.0f, 108.883f},
            (float) (200.0f / Math.PI * CommonUtils.yFromLstar(50.0f) / 100.0f),
            50.0f, 2.0f, false);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float surroundFactor;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float surroundFactor, float nc,
            float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    /** Derives the conditions; surround runs from 0 (dark) to 2 (average). */
    public static ViewingConditions make(float[] whitePoint, float adaptingLuminance,
            float backgroundLstar, float surround, boolean discountingIlluminant) {
        float[][] matrix = CommonUtils.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            // Converts the white point to CAM16 RGB: row i of the matrix is dotted with the XYZ
            // values.
            rgbW[i] = whitePoint[0] * matrix[i][0] + whitePoint[1] * matrix[i][1] + whitePoint[2] * matrix[i][2];
        }
        // f runs from 0.8 (dark) to 1.0 (average). A surround of 2 gives 1.0.
        float f = 0.8f + surround / 10.0f;
        // c is piecewise linear: 0.525 at f 0.8, 0.59 at 0.9 and 0.69 at 1.0.
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discountingIlluminant ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        // The degree of adaptation is kept within 0..1.
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            // With d of 1, each channel scales the white to 100. With d of 0, the factor is 1.
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // When luminance is high, k4 is near 0 and fl tends to 0.1 times the cube root of 5 times
        // the luminance.
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // n is background luminance over white luminance. With L* 50 and a white Y of 100, it is
        // about 0.184.
        float n = CommonUtils.yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // c is passed as surroundFactor and f as nc. ncb takes the same value as nbb.
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
