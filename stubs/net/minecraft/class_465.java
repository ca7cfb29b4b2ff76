// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

import java.awt.Rectangle;
import java.util.Arrays;

public class class_465 {
	private final class_1735[] slots;

	public class_465(class_1735... slots) { this.slots = slots; }

	private class_1735 method_64240(double x, double y) {
		return Arrays.stream(slots).filter(slot -> new Rectangle(slot.x(), slot.y(), 16, 16).contains(x, y)).findFirst().orElse(null);
	}

	/**
	 * Always false here; Minecraft's handles slot clicks and can return true.
	 */
	public boolean method_25402(class_11909 click, boolean doubled) { return false; }
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {}
}
