/*
 * Moves one line of text across an area of a set size, entering from one of four sides and moving
 * one delta per call. initScroll picks the start position from the message and a direction code,
 * Scroll advances it and reports when the text has left the area, and getX/getY or drawScroll give
 * the place to draw. The font must be set before initScroll, because the message is measured
 * there.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class Scroller extends Canvas {
	private int delta = 5;
	private Font theFont, temp;
	private FontMetrics fm;
	private Color bgColor, fgColor;
	private int appletWidth, appletHeight;
	private String message;
	private int direction;
	/**
	 * Message size and current draw position; scrollY is a text baseline.
	 */
	private int messageW, messageH, scrollX, scrollY;
	private boolean finished;

	public Scroller() {
		theFont = new Font("TimesRoman", Font.BOLD, 24);
		fm = this.getFontMetrics(theFont);
		scrollX = scrollY = 0;
		bgColor = new Color(0, 0, 0);
		fgColor = new Color(255, 255, 255);
	}
	/**
	 * The area size comes from the arguments, while the no-argument constructor leaves it at 0
	 * until setSize is called.
	 */
	public Scroller(int X, int Y, Font F) {
		appletWidth = X;
		appletHeight = Y;
		theFont = new Font(F.getName(), F.getStyle(), F.getSize());
		fm = this.getFontMetrics(theFont);
		scrollX = scrollY = 0;
		bgColor = new Color(0, 0, 0);
		fgColor = new Color(255, 255, 255);
	}
	public void setSize(int x, int y) {
		appletWidth = x;
		appletHeight = y;
	}
	public void setBackground(Color bg) {
		bgColor = new Color(bg.getRed(), bg.getGreen(), bg.getBlue());
	}
       	public void setForeground(Color fg) {
	        fgColor = new Color(fg.getRed(), fg.getGreen(), fg.getBlue());      
	}
	public void setFont(Font f) {
		theFont = new Font(f.getName(), f.getStyle(), f.getSize());
	        fm = this.getFontMetrics(theFont);
	}
	public void setDelta(int d) {
		delta = d;
	}
	public void Reset() {
		finished = false;
	}
	public int getX() {
		return scrollX;
	}
	public int getY() {
		return scrollY;
	}
	/**
	 * Direction codes: 2 enters from the left, 3 rises from below, 4 drops from above, and any
	 * other value enters from the right.
	 */
	public void initScroll(String message, int dir) {
		this.message = message;
		direction = dir;
		finished = false;
		messageW = fm.stringWidth(this.message);
		messageH = fm.getHeight();
		if (direction == 2) {// In from the left
			scrollX = -messageW;
			scrollY = (appletHeight - messageH) / 2 + fm.getAscent();
		} else if (direction == 3)  {// Up
			scrollX = (appletWidth - messageW) / 2;
			scrollY = appletHeight + messageH;
		} else if (direction == 4) { // Down
			scrollX = (appletWidth - messageW) / 2;
			scrollY = 0;
		} else {// In from the right
			scrollX = appletWidth;
			scrollY = (appletHeight - messageH) / 2 + fm.getAscent();
		}
	}
	/**
	 * Returns true once the text is past the far edge, and after that the text stops moving until
	 * initScroll or Reset. For example, text 100 wide entering from the right of a 300-wide area
	 * with delta 5 starts at x 300, and the 81st call, which takes x to -105, sets finished.
	 */
	public boolean Scroll() {
		if (!finished) {
			if (direction == 2) {
				scrollX+= delta;
				if (scrollX > appletWidth) {
					finished = true;
				} 
			} else if (direction == 3) {
				scrollY-= delta;
				if (scrollY < 0) 
 					finished = true;
			} else if (direction == 4) {
				scrollY+= delta;
				if (scrollY > appletHeight + messageH) 
					finished = true;
			} else {
 				scrollX-= delta;
				if (scrollX + messageW < 0)	
					finished = true;
			}
		}
		return finished;		
	}
	public void drawScroll(Graphics g) {
		g.setColor(bgColor);
		g.fillRect(0, 0, appletWidth, appletHeight);
		g.setColor(fgColor);
		g.setFont(theFont);
		g.drawString(message, scrollX, scrollY);
	}
}
