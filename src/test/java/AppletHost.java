import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Plays the host's part for the tests, as javaws does: parameters, a document base,
// and an AppletContext that records showStatus and showDocument.
class AppletHost {
	final List<String> statuses = new ArrayList<String>();
	final List<String> documents = new ArrayList<String>();
	final jTextEffects applet = new jTextEffects();

	AppletHost(String... params) throws Exception {
		final Map<String, String> values = new HashMap<String, String>();
		// Parameters come as name, value pairs. An odd count throws on the last name, and a
		// repeated name keeps its last value.
		for (int i = 0; i < params.length; i += 2)
			values.put(params[i], params[i + 1]);
		final URL base = new URL("http://localhost/pages/index.html");
		final AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppletContext.class}, (proxy, method, args) -> {
			if (method.getName().equals("showStatus"))
				statuses.add((String) args[0]);
			else if (method.getName().equals("showDocument"))
				documents.add(args[0] + " " + args[1]);
			return null;
		});
		applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppletStub.class}, (proxy, method, args) -> {
			switch (method.getName()) {
				case "getParameter": return values.get(args[0]);
				case "getDocumentBase": case "getCodeBase": return base;
				case "getAppletContext": return context;
				// isActive returns a primitive boolean, so it needs a real value; the default
				// branch's null would throw here.
				case "isActive": return true;
				default: return null;
			}
		}));
		Frame frame = new Frame();
		frame.add(applet);
		// Makes the frame and applet displayable before init runs, without showing them.
		frame.addNotify();
		// 300x60 matches the image in frame() and the edges the tests check.
		applet.setBounds(0, 0, 300, 60);
		applet.init();
	}

	// Draws one frame of the applet, as the host's repaint does.
	BufferedImage frame() {
		BufferedImage image = new BufferedImage(300, 60, BufferedImage.TYPE_INT_RGB);
		applet.update(image.getGraphics());
		return image;
	}

	// The bounds of the pixels in the given colour, or null when there are none.
	static Rectangle textBox(BufferedImage image, Color color) {
		Rectangle box = null;
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) == color.getRGB()) {
					if (box == null)
						box = new Rectangle(x, y, 1, 1);
					else
						box.add(new Rectangle(x, y, 1, 1));
				}
		return box;
	}
}
