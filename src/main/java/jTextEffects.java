/*
 * Applet that cycles through a list of text messages, each either scrolling in from a side with a
 * Scroller or fading in and out with a Fader. init reads the applet parameters into per-message
 * arrays. A timer thread in run then repaints on a fixed delay, while update draws the current
 * message into an off-screen image and calls Next when the effect ends. Next wraps back to the
 * first message after the last. A message may carry a URL that a click opens, and a status text
 * shown while the pointer is over the applet.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

public class jTextEffects extends Applet implements Runnable {
	/**
	 * Index into every per-message array; it is -1 only until init's call to Next.
	 */
	int state;
	int delay;
	int tempDelay;
	boolean done = false;
	boolean over = false;
	Font font, currentFont;
	FontMetrics fontM;
	String fontname;
	int font_size;
	int fontstyle;
	String speed;
	String[] message;
	String direction;
	int[] directions;
	Color BG_Color, Text_Color;
	String Color_Param, TextColor_Param;
	String[] status_message;
	String[] target;
	String[] address;
	URL[] theURL;
	Color[] fgColor;
	int[] fSize;
	int[] fStyle;
	String[] fName;
	int counter, count;
	int strings;
	int current;
	Thread timerThread;
	Graphics g2;
	Image g2Image;

	private RGB_Parser Hex_to_RGB = new RGB_Parser();
	private Fader fader = new Fader();
	private Scroller scroller = new Scroller();

	/**
	 * "messages" sets how many numbered parameter sets (message1, direction1, and so on) are read,
	 * and "speed" times 15 gives the sleep in milliseconds, with 100 as the default; non-numeric
	 * values make the parse throw.
	 */
	public void init() {
	     	if (getParameter("messages")==null)
	     		strings = 1;
			else
		strings = Integer.parseInt(getParameter("messages"));
		if (getParameter("speed") == null) 
			delay = 100;
		else
			delay = Integer.valueOf(getParameter("speed")).intValue()*15;
		if (getParameter("BgColor") == null) {
        		BG_Color = new Color(0, 0, 0);
		} else
			BG_Color=RGB_Parser.Get_Hex_Color(getParameter("BgColor"));
		if (getParameter("TextColor") == null) 
			Text_Color = new Color(255,255,255);
		else
			Text_Color=RGB_Parser.Get_Hex_Color(getParameter("TextColor"));
		if (getParameter("Font_Size")==null)
       			font_size = 24;
	      	else
         		font_size = Integer.parseInt(getParameter("Font_Size"));
	 	if (getParameter("Font_Name")==null)
   			fontname = new String("TimesRoman");
       		else if (getParameter("Font_Name").equalsIgnoreCase("helvetica"))
       			fontname=new String("Helvetica");
       		else if (getParameter("Font_Name").equalsIgnoreCase("courier"))
       			fontname=new String("Courier");
       		else
       			fontname=new String("TimesRoman");
       		if (getParameter("Font_Style")==null)
       			fontstyle = Font.BOLD;
       		else if (getParameter("Font_Style").equalsIgnoreCase("plain"))
       			fontstyle = Font.PLAIN;
       		else if (getParameter("Font_Style").equalsIgnoreCase("Italic"))
       			fontstyle=Font.ITALIC;
       		else if (getParameter("Font_Style").equalsIgnoreCase("bolditalic"))
       			fontstyle=Font.BOLD+Font.ITALIC;
       		else
       			fontstyle=Font.BOLD;
       		font = new Font(fontname, fontstyle, font_size);
       		fontM = getFontMetrics(font);
		message = new String[strings];
		directions = new int[strings];
	        address = new String[strings];
	        status_message = new String[strings];
	        theURL = new URL[strings];
	        target = new String[strings];
		fgColor = new Color[strings];
		fSize = new int[strings];
		fStyle = new int[strings];
		fName= new String[strings];
		for (counter=0; counter < strings; counter++) {
		        count=counter+1;
			
		        if (getParameter("message"+count) == null)
		        	message[counter] = "Your Text Here";
		        else
		        	message[counter] = getParameter("message"+count);
		        // Directions 1 to 4 scroll and 5 fades; anything outside 1..5 falls back to 1.
		        if (getParameter("direction"+count) == null)
		        	directions[counter] = 1;
		        else if (Integer.parseInt(getParameter("direction"+count)) <= 5 && Integer.parseInt(getParameter("direction"+count)) >= 1)
		        	directions[counter] = Integer.valueOf(getParameter("direction"+count)).intValue();
		        else 
		        	directions[counter] = 1;
			// A URL that fails to parse leaves that entry null, and the status text defaults to
			// the raw address.
			if (getParameter("UrlName"+count) != null) {
			        address[counter]=getParameter("UrlName"+count);
			        try {
			        	theURL[counter]=new URL(getDocumentBase(), address[counter]);
			        } catch(MalformedURLException e) {
				}
			        if (getParameter("status_message"+count)!=null)
			        	status_message[counter] = getParameter("status_message"+count);
			        else
			        	status_message[counter]=address[counter];
		     	}
			if (getParameter("Target"+count) == null)
				target[counter] ="_self";
			else
				target[counter] =getParameter("Target"+count);
			// Per-message settings fall back to the applet-wide color, size, font name and style.
			if (getParameter("TextColor"+count) == null) 
				fgColor[counter] = new Color(Text_Color.getRed(), Text_Color.getGreen(), Text_Color.getBlue());
			else
				fgColor[counter] = RGB_Parser.Get_Hex_Color(getParameter("TextColor"+count));
			if (getParameter("Font_Size"+count)==null)
				fSize[counter] = font_size;
			else
				fSize[counter] = Integer.parseInt(getParameter("Font_Size"+count));
			if (getParameter("Font_Name"+count)==null)
				fName[counter] = fontname;
			else if (getParameter("Font_Name"+count).equalsIgnoreCase("helvetica"))
				fName[counter] = new String("Helvetica");
			else if (getParameter("Font_Name"+count).equalsIgnoreCase("courier"))
				fName[counter] = new String("Courier");
			else
				fName[counter] = new String("TimesRoman");
			if (getParameter("Font_Style"+count)==null)
				fStyle[counter] = fontstyle;
			else if (getParameter("Font_Style"+count).equalsIgnoreCase("plain"))
				fStyle[counter] = Font.PLAIN;
			else if (getParameter("Font_Style"+count).equalsIgnoreCase("Italic"))
				fStyle[counter] = Font.ITALIC;
			else if (getParameter("Font_Style"+count).equalsIgnoreCase("bolditalic"))
				fStyle[counter] = Font.BOLD+Font.ITALIC;
			else
				fStyle[counter] = Font.BOLD;
		}
		// The fader runs from the background color to the text color in steps of 10 with a base
		// pause of 1, so the value Fade returns serves as a multiplier of delay.
		fader = new Fader(BG_Color, Text_Color, 10, 1);
		scroller = new Scroller(this.size().width, this.size().height, font);
		for (counter=0;  counter < strings; counter++) {
			currentFont = new Font(fName[counter], fStyle[counter], fSize[counter]);
			if(directions[counter] != 5) {
				scroller.setFont(currentFont);
        			scroller.initScroll(message[counter], directions[counter]);
        		}
 		}
		// Starting at -1 makes Next land on message 0 and set up its scroller or fader.
		current = -1;
		Next();
		g2Image = this.createImage(this.size().width, this.size().height);
		g2 = g2Image.getGraphics();
		
	}
	public void start() {
	       	startThread();
	}
	/**
	 * Clearing timerThread ends the loop in run; start creates a new thread.
	 */
	public void stop() {
	       	timerThread = null;
	}

	void startThread() {
		timerThread = new Thread(this);
	      	timerThread.start();
	}
	public void paint(Graphics g) {
		update(g);
		
	}
	/**
	 * Draws into the off-screen buffer and copies it to the screen with one drawImage. For
	 * scrolling messages the position advances here, once per paint, while for fades the color
	 * advances in run.
	 */
	public void update(Graphics g) {
		g2.setColor(BG_Color);
		g2.fillRect(0, 0, this.size().width, this.size().height);
		g2.setFont(currentFont);
		fontM = getFontMetrics(currentFont);

		if(directions[current] == 5) {
			g2.setColor(fader.getFadeColor());
			g2.drawString(message[current], (this.size().width - fontM.stringWidth(message[current])) /2, (this.size().height - fontM.getHeight()) / 2 + fontM.getAscent());
			if(fader.getFadeCompleted()) {
				Next();
				// Returns the fader to its start color for the next fade message.
				fader.Reset();
			}
		} else {
			g2.setColor(fgColor[current]);
			g2.drawString(message[current], scroller.getX(), scroller.getY());
			if(scroller.Scroll()) 
				Next();
		}
		g.drawImage(g2Image, 0, 0, this);
	}	
	 public void run() {
		Thread me = Thread.currentThread();
	        while (timerThread == me) {
			// While the pointer is over the applet, the status text is shown again on each pass.
			if (over)
		    	showStatus(status_message[current]);
			if (directions[current] == 5) {
				// Fade returns 1, 15 or 5, so the sleep is delay, 15 times delay at full text
				// color, or 5 times delay after returning to the background.
				tempDelay = delay * fader.Fade();
				repaint();
				try {
					Thread.sleep(tempDelay);
				} catch (Exception e) {}
			} else {
				repaint();
	    		    	try {
	    		    		Thread.sleep(delay);
	    		    	} catch (Exception error) {}
	    		}
	    	}
	}
	public boolean mouseEnter(Event event, int x, int y) {
	 	over = true;
		showStatus(status_message[current]);
	 	return true;
	 }	
	public boolean mouseExit(Event event, int x, int y) { 
		over = false;
		showStatus("  ");
		return true;
	}
	public boolean mouseDrag(Event event, int x, int y) {
		return true;	
	}
	/**
	 * Opens the current message's link only while the pointer is over the applet.
	 */
	public boolean mouseUp(Event event, int x, int y) {
		if (over) {
			getAppletContext().showDocument(theURL[current], target[current]);
			showStatus("Opening: " + status_message[current]);
			return true;
		}
		return true;
	}
	public boolean mouseDown(Event event, int x, int y) {
		showStatus(status_message[current]);
		return true;
	}
	public void Reset() {
		current = 0;
	}
	/**
	 * Advances in a cycle; for example, with 3 messages current goes from 2 to 3 and wraps to 0. A
	 * fade message only changes the fader's target color, so its start stays at the background.
	 */
	public void Next() {
		current++;
		if (current >= strings)
		   	Reset();
		currentFont = new Font(fName[current], fStyle[current], fSize[current]);
		if (directions[current] != 5)  {
			scroller.setFont(currentFont);
			scroller.initScroll(message[current], directions[current]);
		} else {
			fader.setForeground(fgColor[current]);
		}
	}
}
