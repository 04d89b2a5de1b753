/*
 * Tests Scroller. After initScroll with a direction from 1 to 4, each Scroll() moves the position
 * by the setDelta amount. Scroll() returns true once the text is out of the 200x50 area, and
 * further calls keep it in place. drawScroll is checked to fill the background and to draw the
 * text with its left edge at getX and its baseline at getY.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class ScrollerTest {
	private static final Font FONT = new Font("Dialog", Font.BOLD, 20);

	@Test
	public void scrollsEachDirectionBySetDeltaUntilOutOfTheArea() {
		Scroller scroller = new Scroller(200, 50, FONT);
		FontMetrics fm = scroller.getFontMetrics(FONT);
		int width = fm.stringWidth("Hi"), height = fm.getHeight();
		// Directions 1 to 4 move left, right, up and down, so row direction-1 holds the expected
		// change per call.
		int[][] moves = {{-7, 0}, {7, 0}, {0, -7}, {0, 7}};
		scroller.setDelta(7);
		for (int direction = 1; direction <= 4; direction++) {
			scroller.initScroll("Hi", direction);
			int dx = moves[direction - 1][0], dy = moves[direction - 1][1], steps = 0;
			boolean finished;
			do {
				int x = scroller.getX(), y = scroller.getY();
				assertTrue("direction " + direction + " never ends", ++steps < 100);
				finished = scroller.Scroll();
				assertEquals(x + dx, scroller.getX());
				assertEquals(y + dy, scroller.getY());
			} while (!finished);
			int x = scroller.getX(), y = scroller.getY();
			// Each direction has its own out test. Going left, the whole string width must have
			// passed x=0. Going down, y, the baseline, must lie more than a text height below the
			// bottom.
			boolean[] out = {x + width < 0, x > 200, y < 0, y > 50 + height};
			assertTrue("direction " + direction + " ends out of the area", out[direction - 1]);
			// Once finished, a further call still reports true and does not move the text.
			assertTrue(scroller.Scroll());
			assertEquals(x, scroller.getX());
		}
	}

	@Test
	public void drawsBackgroundAndMessageAtItsPlace() {
		Scroller scroller = new Scroller(200, 50, FONT);
		Color bg = new Color(0, 0, 128), fg = new Color(255, 255, 0);
		scroller.setBackground(bg);
		scroller.setForeground(fg);
		scroller.initScroll("Hi", 1);
		for (int i = 0; i < 15; i++)
			scroller.Scroll();
		BufferedImage image = new BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB);
		scroller.drawScroll(image.getGraphics());
		assertEquals(bg.getRGB(), image.getRGB(0, 0));
		Rectangle box = AppletHost.textBox(image, fg);
		// The 15 steps must leave some text inside the area, else textBox returns null. Its bottom
		// sits on getY within a pixel.
		assertEquals(scroller.getX(), box.x, 2);
		assertEquals(scroller.getY(), box.y + box.height, 1);
	}
}
