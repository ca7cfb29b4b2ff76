// Stand-in for Minecraft's SpriteContents.
package net.minecraft;

import java.awt.image.BufferedImage;

public record class_7764(BufferedImage texture) {
	public int method_45807() { return texture.getWidth(); }
}
