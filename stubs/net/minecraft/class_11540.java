// Stand-in for Minecraft's ItemRenderState.
package net.minecraft;

public class class_11540 {
	class_1058 sprite;

	public class_1058 method_65603(class_5819 random) { return sprite; }
}
