// Stand-in for Minecraft's Slot: x, y in gui units.
package net.minecraft;

public record class_1735(class_1799 method_7677, int x, int y) {}
