// Stand-in for Minecraft's CreativeInventoryScreen.
package net.minecraft;

public class class_481 extends class_465 {
	public class_481(class_1735... slots) { super(slots); }
}
