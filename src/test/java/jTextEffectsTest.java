/*
 * Drives jTextEffects through AppletHost, which supplies parameters and records status and
 * document calls. Frames are scanned pixel by pixel to follow a message's colour as it scrolls or
 * fades. The fields filled from parameters are checked, both when set and by default. Mouse events
 * check link statuses and showDocument. The field current, the index of the shown message, is how
 * each test sees the turn to the next message.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.Test;

public class jTextEffectsTest {
	@Test
	public void scrollsEachMessageAcrossInItsDirectionThenTurnsToTheNext() throws Exception {
		// Each message gets its own direction from 1 to 4 and a distinct pure colour, so textBox
		// picks out only that message's pixels.
		AppletHost host = new AppletHost("messages", "4", "direction1", "1", "direction2", "2", "direction3", "3", "direction4", "4",
			"TextColor1", "ff0000", "TextColor2", "00ff00", "TextColor3", "0000ff", "TextColor4", "ffff00");
		jTextEffects applet = host.applet;
		Color[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
		String[] expected = {"right left", "left right", "bottom top", "top bottom"};
		for (int message = 0; message < 4; message++) {
			assertEquals(message, applet.current);
			Rectangle first = null, last = null;
			// No thread is started in this test, so the loop ends only because drawing frames
			// moves the message along.
			for (int frames = 0; applet.current == message; frames++) {
				assertTrue("message " + (message + 1) + " never leaves", frames < 500);
				Rectangle box = AppletHost.textBox(host.frame(), colors[message]);
				// Frames with the text wholly outside show none of its colour and are skipped.
				// This makes first and last the first and last frames where the text is visible.
				if (box != null) {
					if (first == null)
						first = box;
					last = box;
				}
			}
			// For example, direction 1 enters touching the right edge and is last seen touching
			// the left.
			assertEquals("direction " + (message + 1), expected[message], edge(first) + " " + edge(last));
		}
		// After the fourth message, current wraps back to 0.
		assertEquals(0, applet.current);
	}

	// The edge of the 300x60 area that the text touches.
	private static String edge(Rectangle box) {
		// Edges are tested in the order left, right, top, bottom; a box touching none of them
		// gives "none".
		if (box == null)
			return "none";
		if (box.x == 0)
			return "left";
		if (box.x + box.width == 300)
			return "right";
		if (box.y == 0)
			return "top";
		return box.y + box.height == 60 ? "bottom" : "none";
	}

	@Test
	public void fadesInToTheTextColourAndOutThenTurnsToTheNext() throws Exception {
		// Direction 5 selects the fade. TextColor1 c80000 has red 200, the peak the test expects.
		AppletHost host = new AppletHost("messages", "2", "speed", "1", "direction1", "5", "TextColor1", "c80000");
		jTextEffects applet = host.applet;
		applet.setVisible(false); // the test draws the frames itself, not the host's repaint
		// afterPeak starts at 255 so that the first lower frame after the peak replaces it.
		int peak = 0, afterPeak = 255;
		// Here the applet's own thread runs the fade. The test polls with short sleeps under a
		// 10-second limit. stop() in finally ends the thread even when an assertion fails.
		applet.start();
		try {
			for (long end = System.currentTimeMillis() + 10000; applet.current == 0; Thread.sleep(2)) {
				assertTrue("the fade never ends", System.currentTimeMillis() < end);
				BufferedImage image = host.frame();
				int red = 0;
				for (int x = 0; x < 300; x++)
					for (int y = 0; y < 60; y++)
						red = Math.max(red, image.getRGB(x, y) >> 16 & 0xff);
				// The check comes before peak is updated, so the frame that first reaches 200 is
				// not counted as after the peak.
				if (peak == 200)
					afterPeak = Math.min(afterPeak, red);
				peak = Math.max(peak, red);
			}
		} finally {
			applet.stop();
		}
		assertEquals(200, peak);
		assertTrue("fades back out", afterPeak < 200);
		assertEquals(1, applet.current);
	}

	@Test
	public void readsGlobalAndPerMessageParameters() throws Exception {
		// Speed 4 gives a delay of 60, against 100 with no speed. Missing message text becomes
		// "Your Text Here", and direction 7 falls back to 1. Arial becomes TimesRoman, while
		// message 3, with no Font_Name3, takes the global courier. Style "heavy" gives bold rather
		// than the global italic. The global TextColor and Font_Size fill the messages that lack
		// their own.
		jTextEffects applet = new AppletHost("messages", "3", "speed", "4", "BgColor", "102030", "TextColor", "a0b0c0",
			"Font_Name", "courier", "Font_Style", "italic", "Font_Size", "18",
			"message1", "One", "direction1", "3", "TextColor1", "ff0000", "Font_Name1", "helvetica", "Font_Style1", "plain", "Font_Size1", "30", "Target1", "_blank",
			"direction2", "7", "Font_Name2", "arial", "Font_Style2", "bolditalic",
			"Font_Style3", "heavy").applet;
		Color text = new Color(0xa0, 0xb0, 0xc0);
		assertEquals(60, applet.delay);
		assertEquals(new Color(0x10, 0x20, 0x30), applet.BG_Color);
		assertArrayEquals(new String[] {"One", "Your Text Here", "Your Text Here"}, applet.message);
		assertArrayEquals(new int[] {3, 1, 1}, applet.directions);
		assertArrayEquals(new Color[] {Color.RED, text, text}, applet.fgColor);
		assertArrayEquals(new String[] {"Helvetica", "TimesRoman", "Courier"}, applet.fName);
		assertArrayEquals(new int[] {Font.PLAIN, Font.BOLD + Font.ITALIC, Font.BOLD}, applet.fStyle);
		assertArrayEquals(new int[] {30, 18, 18}, applet.fSize);
		assertArrayEquals(new String[] {"_blank", "_self", "_self"}, applet.target);
	}

	@Test
	public void defaultsWithoutParameters() throws Exception {
		jTextEffects applet = new AppletHost().applet;
		assertEquals(100, applet.delay);
		assertEquals(Color.BLACK, applet.BG_Color);
		assertEquals(Arrays.asList("Your Text Here", 1, Color.WHITE, "TimesRoman", Font.BOLD, 24, "_self"),
			Arrays.asList(applet.message[0], applet.directions[0], applet.fgColor[0], applet.fName[0], applet.fStyle[0], applet.fSize[0], applet.target[0]));
	}

	@Test
	public void linkShowsItsStatusAndOpensOnClick() throws Exception {
		AppletHost host = new AppletHost("messages", "2", "UrlName1", "docs/a.html", "status_message1", "Read A", "Target1", "_top", "UrlName2", "b.html");
		jTextEffects applet = host.applet;
		mouse(applet, MouseEvent.MOUSE_ENTERED);
		mouse(applet, MouseEvent.MOUSE_PRESSED);
		mouse(applet, MouseEvent.MOUSE_RELEASED);
		mouse(applet, MouseEvent.MOUSE_EXITED);
		// A release after the pointer has left opens nothing, so only one document is recorded.
		mouse(applet, MouseEvent.MOUSE_RELEASED);
		assertEquals(Arrays.asList("http://localhost/pages/docs/a.html _top"), host.documents);
		// Enter and press each show the status message, release shows "Opening: " before it, and
		// exit writes two spaces.
		assertEquals(Arrays.asList("Read A", "Read A", "Opening: Read A", "  "), host.statuses);
		applet.Next();
		mouse(applet, MouseEvent.MOUSE_ENTERED);
		// Without a status_message, the link's URL text is shown as the status.
		assertEquals("b.html", host.statuses.get(4));
	}

	private static void mouse(jTextEffects applet, int id) {
		// Each event is at (10, 10) with a click count of 1.
		applet.dispatchEvent(new MouseEvent(applet, id, 0, 0, 10, 10, 1, false));
	}
}
