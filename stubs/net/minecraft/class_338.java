// Stand-in for Minecraft's ChatHud: prints messages.
package net.minecraft;

public class class_338 {
	public void method_1812(class_2561 message) { System.out.println("[CHAT] " + message.text()); }
}
