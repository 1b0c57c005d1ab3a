// Stand-in for androidx.core.content.res.CamUtils: the CAM16 matrices, the D65 white point and the
// sRGB/L* helpers (published CAM16 science).
package colorutil;

public final class CamUtils {
    public static final float[][] SRGB_TO_XYZ = {
        {0.41233895f, 0.35762064f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.95034478f}};
    public static final float[][] XYZ_TO_CAM16RGB = {
        {0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] CAM16RGB_TO_XYZ = {
        {1.86206786f, -1.01125463f, 0.14918677f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.04996444f}};
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /** An sRGB channel (0..255) made linear, on a 0..100 scale. */
    public static float linearized(int rgbComponent) {
        float n = rgbComponent / 255.0f;
        return n <= 0.04045f ? n / 12.92f * 100.0f : (float) Math.pow((n + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    public static float yFromLStar(float lstar) {
        return lstar > 8.0f ? (float) Math.pow((lstar + 16.0) / 116.0, 3) * 100f : lstar / (24389f / 27f) * 100f;
    }

    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
