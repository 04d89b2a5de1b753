/*
 * Animates a text color for an AWT canvas by stepping the red, green and blue channels between a
 * start color (the background) and a final color (the text color). Fade moves the color out to the
 * final color and then back to the start, and it reports a longer pause at each turn. FadeIn goes
 * one way only. The constructor, setBackground and setForeground all recompute the per-channel
 * step signs through setChange, and drawFade paints the current color centered on the start color.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

// Fader - An Awt Canvas extension for fading in and out of color
// for text. 
// Fader has a main color and a color that it will fade into.
// Each step changes the color by a fixed amount and pauses a
// short time in between. The end result is a smooth changeover
// between colors.
//
// Use the following methods: (W/contructors)
//	setFont, setForeground, setBackground, setPause,
//      Fade, FadeIn, drawFade.

class Fader extends Canvas {
	/**
	 * R, G and B hold the current color, the *_diff fields are signed per-channel steps, and pause
	 * is the base value that Fade returns.
	 */
	private int R,G,B,r_start, g_start, b_start, r_final, g_final, b_final, r_diff, g_diff, b_diff, pause;
	private int init_diff;
	private FontMetrics fm;
	private Font f;
	/**
	 * True while Fade is heading back toward the start color.
	 */
	private boolean finished = false;
	private boolean fadeCompleted = false;
	private Color currentFade, BG_Color, temp;
	public Fader() {
		r_start = g_start = b_start = 0;
		R = G = B = 0;
		r_final = g_final = b_final = 255;
		r_diff = g_diff = b_diff = 5;
		init_diff = 5;
		pause = 10;
		f = new Font("TimesRoman", Font.BOLD, 14);
		fm = getFontMetrics(f);
	}
	public Fader(Color Start, Color Final, int change, int pause) {
		r_start = Start.getRed();
		g_start = Start.getGreen();
		b_start = Start.getBlue();
		R = r_start;
		G = g_start;
		B = b_start;
		r_final = Final.getRed();
		g_final = Final.getGreen();
		b_final = Final.getBlue();
		init_diff = change;
		// The sign of each step comes from comparing that channel's start and final values.
		setChange(init_diff);
		this.pause = pause;
		f = new Font("TimesRoman", Font.BOLD, 14);
		fm = getFontMetrics(f);
	}
	public void setBackground(Color c) {
		r_start = c.getRed();
		g_start = c.getGreen();
		b_start = c.getBlue();
		R = r_start;
		G = g_start;
		B = b_start;
		// The step signs must be recomputed because the start changed, and the current color jumps
		// to the new start.
		setChange(init_diff);
	}
	public void setForeground(Color c) {
		r_final = c.getRed();
		g_final = c.getGreen();
		b_final = c.getBlue();
		setChange(init_diff);
	}
	public void setFont(Font f) {
		this.f = new Font(f.getName(), f.getStyle(), f.getSize());
		fm = getFontMetrics(this.f);
	}
	public void setPause(int pause) {
		this.pause = pause;
	}
	/**
	 * Gives each channel a step of +diff, -diff or 0; for example, start red 200, final red 50 and
	 * diff 10 give r_diff = -10, and a channel whose start equals its final gets 0 so it never
	 * moves.
	 */
	private void setChange(int diff) {
		if(r_start < r_final) {
			r_diff = diff;
		} else if(r_start == r_final) {
			r_diff = 0;
		} else {
			r_diff = -diff;
		}
              	if(g_start < g_final) {
	               	g_diff = diff;
                } else if(g_start == g_final) {
        		g_diff = 0;
		} else {
                        g_diff = -diff;
               	}
		if(b_start < b_final) {
		        b_diff = diff;
		} else if(b_start == b_final) {
			b_diff = 0;
		} else {
		        b_diff = -diff;
		} 
	}
	/**
	 * Returns the color to the start and clears the completion flag; finished is left as it is,
	 * but Fade clears it itself on reaching the start.
	 */
	public void Reset() {
		fadeCompleted = false;
		R = r_start;
		G = g_start;
		B = b_start;
	}
	public boolean getFadeCompleted() {
		return fadeCompleted;
	}
	/**
	 * Returns the pause for this step: pause on most steps, 15 times pause on the step that
	 * reaches the final color, and 5 times pause on the step that returns to the start, where
	 * fadeCompleted becomes true.
	 */
	public int Fade() {
		int newpause = pause;
		if(!finished) {
			R += r_diff;
			G += g_diff;
			B += b_diff;
			// Clamps once a channel reaches or passes its target in the step's direction, and at
			// once when the step is 0; for example, start 0, final 255 and step 10 reach 250 after
			// 25 steps and 260 on the 26th, which is clamped to 255.
			if((r_diff <= 0 || R >= r_final) && (r_diff >= 0 || R <= r_final))
				R = r_final;
			if((g_diff <= 0 || G >= g_final) && (g_diff >= 0 || G <= g_final))
				G = g_final;
			if((b_diff <= 0 || B >= b_final) && (b_diff >= 0 || B <= b_final))
				B = b_final;
			if(R == r_final && G == g_final && B == b_final) {
				finished = true;
				newpause *= 15;
			}
		} else {
			// Walks back by subtracting the same steps, clamping at the start color.
			R -= r_diff;
			G -= g_diff;
			B -= b_diff;
			if((r_diff <= 0 || R <= r_start) && (r_diff >= 0 || R >= r_start))
				R = r_start;
			if((g_diff <= 0 || G <= g_start) && (g_diff >= 0 || G >= g_start))
				G = g_start;
			if((b_diff <= 0 || B <= b_start) && (b_diff >= 0 || B >= b_start))
				B = b_start;
			if(R == r_start && G == g_start && B == b_start) {
				finished = false;
				fadeCompleted = true;
				newpause *= 5;
			}
		}
		return newpause;
	}
	/**
	 * Moves one step toward the final color only and sets fadeCompleted on arrival; it never
	 * reverses and returns no pause.
	 */
	public void FadeIn() {
		R += r_diff;
		G += g_diff;
		B += b_diff;
		if((r_diff <= 0 || R >= r_final) && (r_diff >= 0 || R <= r_final))
			R = r_final;
	       	if((g_diff <= 0 || G >= g_final) && (g_diff >= 0 || G <= g_final))
		       	G = g_final;
		if((b_diff <= 0 || B >= b_final) && (b_diff >= 0 || B <= b_final))
		       	B = b_final;
		if(R == r_final && G == g_final && B == b_final) {
		      	fadeCompleted = true;
	        }
	}
	public Color getFadeColor() {
		currentFade = new Color(R, G, B);
		return currentFade;
	}
	public void drawFade(Graphics g, int appletWidth, int appletHeight, String message) {
		Color Bg_C = new Color(r_start, g_start, b_start);
		Color Fd_C = new Color(R, G, B);
		g.setColor(Bg_C);
		g.fillRect(0, 0, appletWidth, appletHeight);
		g.setColor(Fd_C);
		g.setFont(f);
		// Centers the text with x = (width - text width) / 2 and baseline = (height - font height)
		// / 2 + ascent, so a 200-wide area with 80-wide text starts at x 60.
		g.drawString(message, (appletWidth - fm.stringWidth(message)) /2, (appletHeight - fm.getHeight()) / 2 + fm.getAscent());
	}
}
