// Stand-in for Minecraft's Item.
package net.minecraft;

import java.awt.image.BufferedImage;

public record class_1792(class_2960 id, BufferedImage texture) {}
