/*
 * Converts colors between packed ARGB integers and the CAM16 color appearance model, and keeps
 * hue, chroma, lightness J and the CAM16-UCS coordinates J*, a* and b* in an immutable value.
 * fromInt runs the forward path: it maps sRGB channels to XYZ and then to CAM16 RGB, scales them
 * by adaptation factors, compresses them and combines them into opponent signals that give hue, J
 * and chroma. fromJch builds the same value directly from J, chroma and hue. toInt runs the
 * inverse path back to XYZ and hands the result to ColorConverter. Both factory methods use
 * ViewingConditions.DEFAULT, while toInt takes the conditions as an argument.
 */
package color.cam16;

import android.graphics.Color;

import colorspace.ColorConverter;
import colorutil.CamUtils;

public final class Cam16 {

  /**
   * Hue angle in degrees; fromInt wraps it into [0, 360), whereas fromJch stores whatever angle it
   * is given.
   */
  public final float hue;

  public final float chroma;

  /**
   * Lightness J on a scale where an achromatic response equal to the white's aw gives exactly 100.
   */
  public final float j;

  public final float jstar;

  /**
   * a* and b* are M* times the cosine and sine of the hue, where M* = ln(1 + 0.0228M) / 0.0228
   * compresses colorfulness M.
   */
  public final float astar;

  public final float bstar;

  /** Constructs a CAM16 instance. */
  public Cam16(float hue, float chroma, float j, float jstar, float astar, float bstar) {
    this.hue = hue;
    this.chroma = chroma;
    this.j = j;
    this.jstar = jstar;
    this.astar = astar;
    this.bstar = bstar;
  }

  /**
   * Converts an ARGB color to CAM16, using the default viewing conditions.
   *
   * @return CAM16, derived from default viewing conditions.
   */
  public static Cam16 fromInt(int argb) {
    // Transform ARGB int to XYZ

    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

      int red = Color.red(argb);
      int green = Color.green(argb);
      int blue = Color.blue(argb);

      final float redL = CamUtils.linearized(red);
      final float greenL = CamUtils.linearized(green);
      final float blueL = CamUtils.linearized(blue);

      float[][] srgbToXyz = CamUtils.SRGB_TO_XYZ;
      // Each of x, y and z is one row of the 3×3 SRGB_TO_XYZ matrix, indexed [row][column], dotted
      // with the linearized channel vector.
      float x = redL * srgbToXyz[0][0] + greenL * srgbToXyz[0][1] + blueL * srgbToXyz[0][2];
      float y = redL * srgbToXyz[1][0] + greenL * srgbToXyz[1][1] + blueL * srgbToXyz[1][2];
      float z = redL * srgbToXyz[2][0] + greenL * srgbToXyz[2][1] + blueL * srgbToXyz[2][2];

    float[][] xyzToCam = CamUtils.XYZ_TO_CAM16RGB;
    float rT = x * xyzToCam[0][0] + y * xyzToCam[0][1] + z * xyzToCam[0][2];
    float gT = x * xyzToCam[1][0] + y * xyzToCam[1][1] + z * xyzToCam[1][2];
    float bT = x * xyzToCam[2][0] + y * xyzToCam[2][1] + z * xyzToCam[2][2];

    // Per-channel scaling by rgbD applies the viewing conditions' adaptation; toInt divides by the
    // same factors.
    float rD = viewingConditions.rgbD[0] * rT;
    float gD = viewingConditions.rgbD[1] * gT;
    float bD = viewingConditions.rgbD[2] * bT;

    // Compression works on the magnitude and restores the sign afterwards, because pow with a
    // fractional exponent returns NaN for a negative base; each response approaches ±400 as the
    // input grows.
    float rAF = (float) Math.pow(Math.abs(rD) * viewingConditions.fl / 100.0, 0.42);
    float gAF = (float) Math.pow(Math.abs(gD) * viewingConditions.fl / 100.0, 0.42);
    float bAF = (float) Math.pow(Math.abs(bD) * viewingConditions.fl / 100.0, 0.42);
    float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
    float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
    float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

    final double bAD = bA;
    // Opponent color dimensions
    float redGreen = (float) (gA * -12.0 + rA * 11.0 + bAD) / 11.0f;
    float yellowBlue = (float) (rA + gA - bAD * 2.0) / 9.0f;

    float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
    float v = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

    // atan2 returns radians between −π and π, so a negative result in degrees is shifted up by
    // 360; for example, yellowBlue = −1 and redGreen = 0 give −90°, which becomes 270°.
    float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
    if (hue < 0f) hue += 360.0f;
    else if (hue >= 360f) hue -= 360f;
    float hueRadians = 3.1415927f * hue / 180.0f;

    float ac = v * viewingConditions.nbb;
    // J is the achromatic response relative to the white's aw, raised to z × surround and scaled
    // to 100.
    float j = (float) Math.pow(ac / viewingConditions.aw, viewingConditions.z * viewingConditions.surround) * 100.0f;
    Math.sqrt(j / 100.0f);
    float awPlus4 = viewingConditions.aw + 4.0f;

    // Hues below 20.14° get 360 added before the cosine, which shifts the angle by a full 2π and
    // leaves the cosine unchanged; toInt skips that step and gets the same value.
    float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
        * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb
        * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305f);
    // Chroma is t^0.9 times a factor from the viewing conditions' n, then times sqrt(J/100); toInt
    // inverts exactly these steps.
    float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
    float chroma = alpha * (float) Math.sqrt(j / 100.0);
    float m = viewingConditions.flRoot * chroma;
    Math.sqrt(alpha * viewingConditions.surround / awPlus4);

    float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
    float aM = mstar * (float) Math.cos(hueRadians);
    float bM = mstar * (float) Math.sin(hueRadians);
    // J* = 1.7J / (1 + 0.007J); for J = 50 that is 85 / 1.35 ≈ 62.96.
    return new Cam16(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aM, bM);
  }

  /**
   * Creates a CAM16 color from J, chroma and hue, using the default viewing conditions.
   */
  public static Cam16 fromJch(float j, float c, float h) {
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
    double jRatio = j / 100.0;
    Math.sqrt(jRatio);
    float awPlus4 = viewingConditions.aw + 4.0f;
    float m = viewingConditions.flRoot * c;
    Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.surround / awPlus4);

    float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
    double hueRadians = 3.1415927f * h / 180.0f;
    float aM = mstar * (float) Math.cos(hueRadians);
    float bM = mstar * (float) Math.sin(hueRadians);
    return new Cam16(h, c, j, 1.7f * j / (0.007f * j + 1.0f), aM, bM);
  }

  /**
   * @return ARGB representation of the color, as viewed in the given viewing conditions.
   */
  public int toInt(ViewingConditions viewingConditions) {
    float alpha;
    // Zero chroma or zero J both yield alpha 0, which also avoids dividing by sqrt(0) when J is 0.
    if (chroma != 0.0 && j != 0.0) {
      alpha = chroma / (float) Math.sqrt(j / 100.0);
    } else {
      alpha = 0.0f;
    }
    // Raising to 1/0.9 undoes the t^0.9 step in fromInt and recovers t from alpha.
    float t = (float) Math.pow(
        alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
        1.1111111111111112);

    final double hueRadians = hue * 3.1415927f / 180.0f;

    float eHue = 0.25f * (float) (Math.cos(hueRadians + 2.0) + 3.8);
    // Inverts the J formula: J/100 raised to 1/(surround × z), times aw, gives back the achromatic
    // response.
    float ac = viewingConditions.aw *
        (float) Math.pow(j / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
    float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
    float p2 = ac / viewingConditions.nbb;

    float hsin = (float) Math.sin(hueRadians);
    float hcos = (float) Math.cos(hueRadians);

    // beta is the opponent-signal magnitude solved from t, the hue and p2; a and b are its
    // projections onto the hue direction.
    float beta = 23 * (p2 + 0.305f) * t / (23 * p1 + 11 * t * hcos + 108 * t * hsin);
    float a = beta * hcos;
    float b = beta * hsin;

    // These linear combinations undo the opponent mixing and recover the compressed channel
    // responses from p2, a and b.
    float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
    float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
    float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

    // Inverts the compression: base = 27.13|A| / (400 − |A|), raised to 1/0.42 and scaled by
    // 100/fl; when |A| exceeds 400 the denominator turns negative, Math.max clamps the base to 0
    // and that channel comes out as 0.
    float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
    float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rCBase, 2.380952380952381);
    float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
    float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gCBase, 2.380952380952381);
    float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
    float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bCBase, 2.380952380952381);
    float rF = rC / viewingConditions.rgbD[0];
    float gF = gC / viewingConditions.rgbD[1];
    float bF = bC / viewingConditions.rgbD[2];

    float[][] camToXyz = CamUtils.CAM16RGB_TO_XYZ;
    float x = camToXyz[0][0] * rF + camToXyz[0][1] * gF + camToXyz[0][2] * bF;
    float y = camToXyz[1][0] * rF + camToXyz[1][1] * gF + camToXyz[1][2] * bF;
    float z = camToXyz[2][0] * rF + camToXyz[2][1] * gF + camToXyz[2][2] * bF;

    return ColorConverter.xyzToInt(x, y, z);
  }

}
