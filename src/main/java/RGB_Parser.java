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
		int slot = 0;
		int length = C.length();
		int[] hex = new int[6];
		String temp;
		if (length != 6) {
			temp = C + "000000";
			C = temp;
			System.out.println("in the hex to short section");
			System.out.println(C);
		}
		for (int i = 0; i <= 5; i++)  {
			slot = i;
			switch (C.charAt(i)) {
				case '0' : hex[slot] = 0; break;
				case '1' : hex[slot] = 1; break;
				case '2' : hex[slot] = 2; break;
				case '3' : hex[slot] = 3; break;
				case '4' : hex[slot] = 4; break;
				case '5' : hex[slot] = 5; break;
				case '6' : hex[slot] = 6; break;
				case '7' : hex[slot] = 7; break;
				case '8' : hex[slot] = 8; break;
				case '9' : hex[slot] = 9; break;
				case 'a' : hex[slot] = 10; break;
				case 'b' : hex[slot] = 11; break;
				case 'c' : hex[slot] = 12; break;
				case 'd' : hex[slot] = 13; break;
				case 'e' : hex[slot] = 14; break;
				case 'f' : hex[slot] = 15; break;
				case 'A' : hex[slot] = 10; break;
				case 'B' : hex[slot] = 11; break;
				case 'C' : hex[slot] = 12; break;
				case 'D' : hex[slot] = 13; break;
				case 'E' : hex[slot] = 14; break;
				case 'F' : hex[slot] = 15; break;
				default : hex[slot] = 15; break;
				}
			}
		red = hex[0] * 16 + hex[1];
		green = hex[2] * 16 + hex[3];
		blue =hex[4] * 16 + hex[5];
		return new Color(red, green, blue);
	}
}
