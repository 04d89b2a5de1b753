/*
 * Checks RGB_Parser.Get_Hex_Color on six-digit hex strings in either case, and on short or invalid
 * input.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import org.junit.Test;

public class RGB_ParserTest {
	@Test
	public void parsesHexDigitsPaddingShortInput() {
		String digits = "0123456789abcdef", upper = digits.toUpperCase();
		for (int v = 0; v < 16; v++) {
			// A digit repeated six times gives v*17 in each channel, e.g. "777777" gives 0x77 =
			// 119.
			Color grey = new Color(v * 17, v * 17, v * 17);
			assertEquals(grey, RGB_Parser.Get_Hex_Color(new String(new char[6]).replace('\0', digits.charAt(v))));
			assertEquals(grey, RGB_Parser.Get_Hex_Color(new String(new char[6]).replace('\0', upper.charAt(v))));
		}
		// Mixed case within one string parses too.
		assertEquals(new Color(0x12, 0xab, 0xef), RGB_Parser.Get_Hex_Color("12abEF"));
		// a short input is padded with zeros, an unknown digit counts as f
		assertEquals(new Color(0xab, 0xc0, 0), RGB_Parser.Get_Hex_Color("abc"));
		assertEquals(new Color(0x1f, 0x2f, 0x3f), RGB_Parser.Get_Hex_Color("1x2y3z"));
	}
}
