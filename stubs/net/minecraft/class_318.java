// Stand-in for Minecraft's ScreenshotRecorder.
package net.minecraft;

import java.util.function.Consumer;

public class class_318 {
	/**
	 * Passes the live image synchronously, not a copy as Minecraft does.
	 */
	public static void method_1663(class_1011 framebuffer, Consumer<class_1011> callback) { callback.accept(framebuffer); }
}
