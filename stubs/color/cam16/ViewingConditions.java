// Stand-in for androidx.core.content.res.ViewingConditions: the CAM16 viewing-condition constants
// (surround is the model's c).
package color.cam16;

import colorutil.CamUtils;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = make(CamUtils.WHITE_POINT_D65,
        (float) (200.0f / Math.PI * CamUtils.yFromLStar(50.0f) / 100.f), 50.0f, 2.0f, false);

    public final float aw, nbb, ncb, surround, nc, n, fl, flRoot, z;
    public final float[] rgbD;

    ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n; this.aw = aw; this.nbb = nbb; this.ncb = ncb; this.surround = c; this.nc = nc;
        this.rgbD = rgbD; this.fl = fl; this.flRoot = flRoot; this.z = z;
    }

    static ViewingConditions make(float[] wp, float adaptingLuminance, float backgroundLstar, float surround, boolean discountingIlluminant) {
        float[][] m = CamUtils.XYZ_TO_CAM16RGB;
        float[] w = new float[3];
        for (int i = 0; i < 3; i++) w[i] = wp[0] * m[i][0] + wp[1] * m[i][1] + wp[2] * m[i][2];
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9 ? CamUtils.lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : CamUtils.lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discountingIlluminant ? 1.0f : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = d > 1.0 ? 1.0f : d < 0.0 ? 0.0f : d;
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = CamUtils.yFromLStar(backgroundLstar) / wp[1];
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbD = new float[3], rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = 100.0f / w[i] * d + 1.0f - d;
            float af = (float) Math.pow(fl * rgbD[i] * w[i] / 100f, 0.42);
            rgbA[i] = 400.0f * af / (af + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), 1.48f + (float) Math.sqrt(n));
    }
}
