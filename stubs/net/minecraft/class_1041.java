// Stand-in for Minecraft's Window.
package net.minecraft;

public record class_1041(int method_4489, int method_4506, int method_4495) {}
