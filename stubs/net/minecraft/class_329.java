// Stand-in for Minecraft's InGameHud.
package net.minecraft;

public class class_329 {
	public class_338 method_1743() { return new class_338(); }
}
