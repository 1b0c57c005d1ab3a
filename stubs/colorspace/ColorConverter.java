// Stand-in for androidx.core.graphics.ColorUtils.XYZToColor: CIE XYZ (0..100) to an opaque sRGB int.
package colorspace;

import android.graphics.Color;

public final class ColorConverter {
    public static int xyzToInt(float x, float y, float z) {
        return Color.rgb(channel((x * 3.2406 + y * -1.5372 + z * -0.4986) / 100),
            channel((x * -0.9689 + y * 1.8758 + z * 0.0415) / 100),
            channel((x * 0.0557 + y * -0.2040 + z * 1.0570) / 100));
    }

    private static int channel(double v) {
        v = v > 0.0031308 ? 1.055 * Math.pow(v, 1 / 2.4) - 0.055 : 12.92 * v;
        return Math.max(0, Math.min(255, (int) Math.round(v * 255)));
    }
}
