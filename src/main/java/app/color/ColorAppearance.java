/*
 * Converts between ARGB colors and CAM16 appearance values (hue in degrees, chroma C, lightness J)
 * plus the uniform-space J*, a* and b*. fromArgb runs the forward model under the default viewing
 * conditions, fromJch fills the same fields from a given J, C and h without going through RGB, and
 * toArgb inverts the model under conditions the caller passes. Instances are immutable, and the
 * math runs mostly in float with a few double steps.
 */
package app.color;

import android.graphics.Color;

import common.CommonUtils;
import androidx.core.graphics.ColorUtils;

public final class ColorAppearance {

    /**
     * hue lies in [0, 360), lightness holds J on a 0 to 100 scale, jStar is 1.7J/(1 + 0.007J), and
     * axisA and axisB are M* projected onto the hue angle.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jStar;
    public final float axisA;
    public final float axisB;

    public ColorAppearance(
            float hue, float chroma, float lightness, float jStar, float axisA, float axisB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.axisA = axisA;
        this.axisB = axisB;
    }

    public static ColorAppearance fromArgb(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Each channel is linearized, then multiplied row by row by the sRGB-to-XYZ matrix and
        // then by the XYZ-to-cone matrix.
        float red = CommonUtils.linearized(Color.red(argb));
        float green = CommonUtils.linearized(Color.green(argb));
        float blue = CommonUtils.linearized(Color.blue(argb));
        float[][] srgbToXyz = CommonUtils.SRGB_TO_XYZ;
        float[] xRow = srgbToXyz[0];
        float x = xRow[2] * blue + (xRow[1] * green + xRow[0] * red);
        float[] yRow = srgbToXyz[1];
        float y = yRow[2] * blue + (yRow[1] * green + yRow[0] * red);
        float[] zRow = srgbToXyz[2];
        float z = blue * zRow[2] + (green * zRow[1] + red * zRow[0]);
        float[][] xyzToCone = CommonUtils.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCone[0];
        float rC = rRow[2] * z + (rRow[1] * y + rRow[0] * x);
        float[] gRow = xyzToCone[1];
        float gC = gRow[2] * z + (gRow[1] * y + gRow[0] * x);
        float[] bRow = xyzToCone[2];
        float bC = z * bRow[2] + (y * bRow[1] + x * bRow[0]);
        // rgbD scales each cone response for chromatic adaptation; toArgb divides by the same
        // factors.
        float[] rgbD = conditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        // Compresses each adapted response: F = (|x|·fl/100)^0.42, then 400·F/(F + 27.13) with the
        // sign of x restored, so negative responses mirror positive ones.
        float rAF = (float) Math.pow(Math.abs(rD) * conditions.fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * conditions.fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * conditions.fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueAdapted = bA;
        // redGreen and yellowBlue are the a and b opponent axes; p2 is the achromatic signal that
        // J is taken from.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float yellowBlue = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float scaledGreen = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + scaledGreen)) / 20.0F;
        float p2 = (rA * 40.0F + scaledGreen + bA) / 20.0F;
        // atan2 gives −180 to 180 degrees, so a result such as −90 becomes 270, which keeps hue
        // within [0, 360).
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100·(p2·nbb/aw)^(c·z); when p2·nbb equals aw, J is 100.
        float j = (float) Math.pow(p2 * conditions.nbb / conditions.aw, conditions.surroundFactor * conditions.z) * 100.0F;
        Math.sqrt(j / 100.0F);
        // Hues below 20.14 get a full turn added before the cosine, which leaves its value
        // unchanged; the eccentricity 0.25(cos(h+2)+3.8) then scales the opponent magnitude.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        // Chroma is t^0.9 times the background factor, scaled by the square root of J/100, so J =
        // 0 always gives zero chroma.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float colorfulness = conditions.flRoot * chroma;
        Math.sqrt(alpha * conditions.surroundFactor / (conditions.aw + 4.0F));
        // M* = ln(1 + 0.0228M)/0.0228, since 43.85965 is 1/0.0228; a* and b* split M* by the hue
        // angle.
        float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    public static ColorAppearance fromJch(float lightness, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float surroundFactor = conditions.surroundFactor;
        // The given J, C and h are stored as passed; only M*, a*, b* and J* are derived from them.
        double relativeLightness = lightness / 100.0;
        Math.sqrt(relativeLightness);
        float colorfulness = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(relativeLightness) * conditions.surroundFactor / (conditions.aw + 4.0F));
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    public final int toArgb(ViewingConditions conditions) {
        float chroma = this.chroma;
        double relativeLightness;
        float alpha;
        // Alpha is zero when chroma or J is zero, which avoids dividing by sqrt(0) and leads to
        // equal channel responses, that is a neutral color.
        if (chroma != 0.0 && (relativeLightness = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(relativeLightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Undoes chroma = alpha·sqrt(J/100) and the t^0.9 step by raising to 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100(A/aw)^(c·z) to recover the achromatic response, then divides by nbb to
        // get p2.
        float ac = conditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / conditions.surroundFactor / conditions.z);
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        float p2 = ac / conditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude that solves the forward t equation for this hue; cos and
        // sin split it into a and b.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float scaledP2 = p2 * 460.0F;
        // Recovers the three post-adaptation responses from p2, a and b with a fixed matrix
        // divided by 1403.
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + scaledP2)) / 1403.0F;
        float gA = (scaledP2 - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (scaledP2 - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverts 400F/(F + 27.13) and the 0.42 power; max(0, ...) keeps the base from going
        // negative when a response exceeds 400 in size, which would make pow return NaN.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float rC = 100.0F / conditions.fl * rSign * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gSign = Math.signum(gA);
        float gC = 100.0F / conditions.fl * gSign * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bSign = Math.signum(bA);
        float bC = 100.0F / conditions.fl * bSign * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // Dividing by rgbD reverses the adaptation applied in fromArgb, before the cone-to-XYZ
        // matrix and ColorUtils.XYZToColor produce the ARGB value.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] coneToXyz = CommonUtils.CAM16RGB_TO_XYZ;
        float[] xRow = coneToXyz[0];
        float x = xRow[2] * bF + (xRow[1] * gF + xRow[0] * rF);
        float[] yRow = coneToXyz[1];
        float y = yRow[2] * bF + (yRow[1] * gF + yRow[0] * rF);
        float[] zRow = coneToXyz[2];
        return ColorUtils.XYZToColor(x, y, bF * zRow[2] + (gF * zRow[1] + rF * zRow[0]));
    }
}
