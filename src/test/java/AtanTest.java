/*
 * Checks the integer trigonometry in atan: anti_tan(x, y) gives a whole-degree direction, and
 * int_sin and int_cos give values scaled so that 1.0 is 128.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AtanTest {
    @Test
    public void antiTanGivesTheDirectionInEachOctantAndMirrorsNegativeY() {
        // atan(50/100) is 26.57 degrees, rounded to 27; swapping the arguments gives 90 - 27 = 63.
        assertEquals(27, atan.anti_tan(100, 50));
        assertEquals(63, atan.anti_tan(50, 100));
        assertEquals(117, atan.anti_tan(-50, 100));
        assertEquals(153, atan.anti_tan(-100, 50));
        // A negative y puts the angle in the lower half, here 360 - 45 = 315.
        assertEquals(315, atan.anti_tan(1, -1));
    }

    @Test(expected = ArithmeticException.class)
    public void antiTanOfTheZeroVectorThrows() {
        atan.anti_tan(0, 0);
    }

    @Test
    public void sineAndCosineAreScaledTo128InEachQuadrant() {
        assertEquals(64, atan.int_sin(30));
        assertEquals(111, atan.int_sin(120));
        assertEquals(-64, atan.int_sin(210));
        assertEquals(-111, atan.int_sin(300));
        assertEquals(64, atan.int_cos(60));
        assertEquals(-64, atan.int_cos(120));
        assertEquals(-111, atan.int_cos(210));
        assertEquals(64, atan.int_cos(300));
        assertEquals(0, atan.int_cos(90));
        assertEquals(128, atan.int_cos(360));
    }
}
