// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.io.File;

public class class_310 {
	private static class_310 instance;
	private final class_1041 window;
	private final class_1011 framebuffer;
	public final class_757 field_1773 = new class_757();
	public final class_329 field_1705 = new class_329();
	public final File field_1697;
	public Object field_1687;

	public class_310(class_1041 window, File gameDirectory) {
		this.window = window;
		framebuffer = new class_1011(class_1011.class_1012.field_4997, window.method_4489(), window.method_4506(), false);
		field_1697 = gameDirectory;
		instance = this;
	}

	public static class_310 method_1551() { return instance; }
	public class_1041 method_22683() { return window; }
	public class_1011 method_1522() { return framebuffer; }
	public class_10442 method_65386() { return new class_10442(); }
	/**
	 * Runs the task at once on any thread; Minecraft queues it when called off the render thread.
	 */
	public void execute(Runnable task) { task.run(); }
}
