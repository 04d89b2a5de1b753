/*
 * Tests Fader from a start colour to a final one. Fade() is called until it returns a pause longer
 * than the plain 2, which marks a turn at either end. FadeIn() is called until getFadeCompleted,
 * then drawFade is checked on an image for its background and for centred text in the fade colour.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class FaderTest {
	// Red falls, green rises and blue stays: each way of setChange.
	private static final Color START = new Color(200, 0, 30), FINAL = new Color(0, 45, 30);

	@Test
	public void fadesToTheFinalColourAndBackWithLongerPauses() {
		Fader fader = new Fader(START, FINAL, 10, 2);
		// With these arguments each way takes 20 calls, and the turn at FINAL pauses longer (30)
		// than the turn back at START (10).
		assertEquals("20 steps, pause 30", turn(fader));
		assertEquals(FINAL, fader.getFadeColor());
		assertFalse(fader.getFadeCompleted());
		assertEquals("20 steps, pause 10", turn(fader));
		assertEquals(START, fader.getFadeColor());
		assertTrue(fader.getFadeCompleted());
		fader.Reset();
		assertFalse(fader.getFadeCompleted());
	}

	// Calls Fade() until it returns more than the plain pause of 2.
	private static String turn(Fader fader) {
		// steps starts at 1 because the call that returns the longer pause is counted as a step
		// too.
		int steps = 1, pause;
		while ((pause = fader.Fade()) == 2)
			assertTrue("the fade never turns", ++steps < 100);
		return steps + " steps, pause " + pause;
	}

	@Test
	public void fadesInAndDrawsTheMessageCentred() {
		Fader fader = new Fader(START, FINAL, 10, 2);
		for (int steps = 0; !fader.getFadeCompleted(); steps++) {
			assertTrue("the fade in never ends", steps < 100);
			fader.FadeIn();
		}
		assertEquals(FINAL, fader.getFadeColor());
		BufferedImage image = new BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB);
		fader.drawFade(image.getGraphics(), 200, 50, "HH");
		// The corner pixel shows that drawFade fills the background with the start colour, while
		// the text takes the current fade colour.
		assertEquals(START.getRGB(), image.getRGB(0, 0));
		Rectangle box = AppletHost.textBox(image, FINAL);
		// A tolerance of 3 allows for the glyph shapes of "HH" around the centre (100, 25) of the
		// 200x50 image.
		assertEquals(100, box.getCenterX(), 3);
		assertEquals(25, box.getCenterY(), 3);
		fader.Reset();
		assertEquals(START, fader.getFadeColor());
	}
}
