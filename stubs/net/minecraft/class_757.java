// Stand-in for Minecraft's GameRenderer.
package net.minecraft;

public class class_757 {
	private final class_11228 field_59965 = new class_11228();
	private final class_758 field_60793 = new class_758();
}
