// Stand-in for Minecraft's FogRenderer.
package net.minecraft;

public class class_758 {
	public Object method_71109(class_4596 fogType) { return null; }

	public enum class_4596 { field_60101 }
}
