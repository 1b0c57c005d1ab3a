/*
 * Pins Cam16 conversions to fixed values. It checks sRGB blue against its hue, chroma, J and
 * J*a*b* coordinates, ARGB round trips through the default viewing conditions, and how fromJch
 * handles the hue.
 */
package lib;

import static org.junit.Assert.assertEquals;

import color.cam16.Cam16;
import color.cam16.ViewingConditions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// android.graphics.Color needs the Android runtime
@RunWith(RobolectricTestRunner.class)
public class Cam16Test {
    @Test
    public void fromIntGivesTheCam16Coordinates() {
        Cam16 blue = Cam16.fromInt(0xFF0000FF);
        // A 1e-3 tolerance absorbs float rounding in the conversion.
        assertEquals(282.7882f, blue.hue, 1e-3f);
        assertEquals(87.2307f, blue.chroma, 1e-3f);
        assertEquals(25.4656f, blue.j, 1e-3f);
        assertEquals(36.7420f, blue.jstar, 1e-3f);
        assertEquals(9.1643f, blue.astar, 1e-3f);
        assertEquals(-40.3753f, blue.bstar, 1e-3f);
    }

    @Test
    public void toIntRoundTripsOpaqueColours() {
        for (int rgb : new int[] {0xFF0000, 0x00FF00, 0x0000FF, 0x808080, 0xFFFFFF, 0x000000, 0x6750A4, 0x123456}) {
            // alpha is ignored on the way in and opaque on the way out
            assertEquals(0xFF000000 | rgb, Cam16.fromInt(0x40000000 | rgb).toInt(ViewingConditions.DEFAULT));
        }
    }

    @Test
    public void fromJchKeepsTheHueAsGivenButConvertsAlike() {
        Cam16 wrapped = Cam16.fromJch(50, 40, 400);
        // 400 is kept as given. Since 400 and 40 are the same angle modulo 360, both give the same
        // colour.
        assertEquals(400f, wrapped.hue, 0f);
        assertEquals(0xFFCB7755, wrapped.toInt(ViewingConditions.DEFAULT));
        assertEquals(0xFFCB7755, Cam16.fromJch(50, 40, 40).toInt(ViewingConditions.DEFAULT));
    }
}
