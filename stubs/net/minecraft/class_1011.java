// Stand-in for Minecraft's NativeImage.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

public class class_1011 extends BufferedImage implements AutoCloseable {
	public class_1011(class_1012 format, int width, int height, boolean useStb) { super(width, height, TYPE_INT_ARGB); }
	public int method_4307() { return getWidth(); }
	public int method_4323() { return getHeight(); }
	public int method_61940(int x, int y) { return getRGB(x, y); }
	public void method_61941(int x, int y, int argb) { setRGB(x, y, argb); }
	public void method_4325(File file) throws IOException { ImageIO.write(this, "png", file); }
	/**
	 * Does nothing here; Minecraft's NativeImage frees its native memory on close.
	 */
	public void close() {}

	public enum class_1012 { field_4997 }
}
