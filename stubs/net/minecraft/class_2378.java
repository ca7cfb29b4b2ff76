// Stand-in for Minecraft's Registry, of items.
package net.minecraft;

public class class_2378 {
	public class_2960 method_10221(class_1792 item) { return item.id(); }
}
