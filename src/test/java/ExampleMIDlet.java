/*
 * Shows a full-screen canvas that paints every sprite from Characters at fixed spots on a white
 * background. Below them it prints the angle anti_tan gives for (100, 50), with that angle's
 * scaled cosine and sine.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/** The library's example: one Canvas that draws the nine sprites and one line of trigonometry. */
public class ExampleMIDlet extends MIDlet {
    protected void startApp() {
        final Canvas canvas = new Canvas() {
            protected void paint(Graphics g) {
                // Filling the whole canvas first clears whatever the previous paint left behind.
                g.setColor(0xFFFFFF);
                g.fillRect(0, 0, getWidth(), getHeight());
                final int left = Graphics.TOP | Graphics.LEFT;
                g.drawImage(Characters.press_on, 0, 0, left);
                g.drawImage(Characters.buts, 0, 32, left);
                g.drawImage(Characters.picbar, 0, 69, left);
                g.drawImage(Characters.bomb, 0, 92, left);
                g.drawImage(Characters.bomb2, 30, 92, left);
                g.drawImage(Characters.monkey, 62, 92, left);
                g.drawImage(Characters.banana1, 88, 92, left);
                g.drawImage(Characters.banana2, 98, 92, left);
                // The flag is 43 by 270, so it goes at x 255, to the right of the 240-wide bars.
                g.drawImage(Characters.flag, 255, 0, left);
                // The tests give 27 for this vector, so the text line shows that angle.
                final int angle = atan.anti_tan(100, 50);
                g.setColor(0x000000);
                g.drawString("anti_tan(100,50)=" + angle + " cos=" + atan.int_cos(angle)
                        + " sin=" + atan.int_sin(angle), 0, 125, left);
            }
        };
        canvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(canvas);
    }

    /**
     * The app keeps no state of its own, so pausing and destroying need no work.
     */
    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
