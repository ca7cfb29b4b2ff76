// Stand-in for Minecraft's GuiRenderer.
package net.minecraft;

public class class_11228 {
	public void method_70890(Object fogBuffer) {}
}
