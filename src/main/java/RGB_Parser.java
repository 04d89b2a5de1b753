/*
 * Turns a six-digit hex color string into an AWT Color by reading two digits per channel; for
 * example, "1A2b3C" gives red 0x1A = 26, green 0x2b = 43 and blue 0x3C = 60.
 */
import java.awt.Color;

public class RGB_Parser {
	public RGB_Parser() {
		System.out.println("RGB Hex Parser class by Alex Example");
		System.out.println("author@mail.example");
	}
	public static Color Get_Hex_Color(String C) {
		int red = 0;
		int green = 0;
		int blue = 0;
		int[] hex = new int[6];
		// Any other length gets six zeros appended and only the first six characters are read, so
		// "ff" becomes red 255 with green and blue 0.
		if (C.length() != 6) {
			C = C + "000000";
			System.out.println("in the hex to short section");
			System.out.println(C);
		}
		for (int i = 0; i <= 5; i++)  {
			switch (C.charAt(i)) {
				case '0' : hex[i] = 0; break;
				case '1' : hex[i] = 1; break;
				case '2' : hex[i] = 2; break;
				case '3' : hex[i] = 3; break;
				case '4' : hex[i] = 4; break;
				case '5' : hex[i] = 5; break;
				case '6' : hex[i] = 6; break;
				case '7' : hex[i] = 7; break;
				case '8' : hex[i] = 8; break;
				case '9' : hex[i] = 9; break;
				case 'a' : hex[i] = 10; break;
				case 'b' : hex[i] = 11; break;
				case 'c' : hex[i] = 12; break;
				case 'd' : hex[i] = 13; break;
				case 'e' : hex[i] = 14; break;
				case 'f' : hex[i] = 15; break;
				case 'A' : hex[i] = 10; break;
				case 'B' : hex[i] = 11; break;
				case 'C' : hex[i] = 12; break;
				case 'D' : hex[i] = 13; break;
				case 'E' : hex[i] = 14; break;
				case 'F' : hex[i] = 15; break;
				// Any character that is not a hex digit counts as 15.
				default : hex[i] = 15; break;
				}
			}
		red = hex[0] * 16 + hex[1];
		green = hex[2] * 16 + hex[3];
		blue =hex[4] * 16 + hex[5];
		return new Color(red, green, blue);
	}
}
