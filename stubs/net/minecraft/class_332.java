// Stand-in for Minecraft's DrawContext: paints the window's pixels.
package net.minecraft;

import java.awt.*;
import java.awt.geom.AffineTransform;
import org.joml.Matrix3x2fStack;

public class class_332 {
	private final class_310 client;
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

	public class_332(class_310 client) { this.client = client; }
	public Matrix3x2fStack method_51448() { return matrices; }

	public void method_25294(int x1, int y1, int x2, int y2, int argb) {
		Graphics2D graphics = graphics();
		graphics.setColor(new Color(argb, true));
		// Swapped corners draw nothing here, whereas Minecraft's fill orders them first.
		graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		graphics().drawImage(stack.method_7909().texture(), x, y, 16, 16, null);
	}

	private Graphics2D graphics() {
		Graphics2D graphics = client.method_1522().createGraphics();
		graphics.scale(client.method_22683().method_4495(), client.method_22683().method_4495());
		graphics.transform(new AffineTransform(matrices.get(new float[6])));
		return graphics;
	}
}
