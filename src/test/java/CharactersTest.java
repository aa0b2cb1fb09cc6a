/*
 * Checks the sizes of the sprites that Characters builds when the class is first used. Before
 * that, it points MicroEmulator at a desktop device so that images can be created outside a phone.
 * It also checks decode, which turns an int array into a byte array of a given length.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

public class CharactersTest {
    /** Sets up MicroEmulator's Java SE device, which Image.createImage asks for, before Characters loads. */
    @BeforeClass
    public static void setUpDevice() {
        // The device must be initialised and registered before any test touches Characters, since
        // the sprites are built as that class loads.
        final J2SEDevice device = new J2SEDevice();
        device.init(new EmulatorContext() {
            private final DeviceDisplay display = new J2SEDeviceDisplay(this);
            private final FontManager fonts = new J2SEFontManager();
            private final InputMethod input = new J2SEInputMethod();

            // The tests only measure images and never paint them, so no display component is
            // supplied.
            public DisplayComponent getDisplayComponent() { return null; }
            public InputMethod getDeviceInputMethod() { return input; }
            public DeviceDisplay getDeviceDisplay() { return display; }
            public FontManager getDeviceFontManager() { return fonts; }
            // Resources are looked up through the anonymous context class's own class loader.
            public InputStream getResourceAsStream(String name) { return getClass().getResourceAsStream(name); }
            public boolean platformRequest(String url) { return false; }
        });
        DeviceFactory.setDevice(device);
    }

    /**
     * The sprite name goes into each failure message, so a wrong width or height points straight
     * at the sprite.
     */
    private static void assertSize(String name, Image image, int width, int height) {
        assertEquals(name + " width", width, image.getWidth());
        assertEquals(name + " height", height, image.getHeight());
    }

    @Test
    public void buildsNineSprites() {
        assertSize("press_on", Characters.press_on, 240, 30);
        assertSize("buts", Characters.buts, 240, 35);
        assertSize("banana1", Characters.banana1, 7, 12);
        assertSize("banana2", Characters.banana2, 7, 12);
        assertSize("bomb", Characters.bomb, 27, 27);
        assertSize("bomb2", Characters.bomb2, 29, 29);
        assertSize("flag", Characters.flag, 43, 270);
        assertSize("picbar", Characters.picbar, 220, 21);
        assertSize("monkey", Characters.monkey, 23, 26);
    }

    @Test
    public void decodeUnpacksFullWordsThenTheTailFromTheLastElement() {
        // Each int gives four bytes, most significant first, so 0x01020304 becomes 1, 2, 3, 4 and
        // 0xFF000000 becomes -1, 0, 0, 0 as signed bytes.
        assertArrayEquals(new byte[] { 1, 2, 3, 4, (byte) 0xFF, 0, 0, 0 },
                Characters.decode(new int[] { 0x01020304, 0xFF000000 }, 8));
        // With length 6 only one full word fits; the last two bytes come from the low end of the
        // final element, so 0x0506 yields 5, 6.
        assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 6 },
                Characters.decode(new int[] { 0x01020304, 0x0506 }, 6));
    }
}
