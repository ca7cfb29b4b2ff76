// Stand-in for Minecraft's HandledScreen: its slots; it consumes no click and draws nothing.
package net.minecraft;

public class class_465 {
    private final class_1735[] slots;

    public class_465(class_1735... slots) { this.slots = slots; }

    private class_1735 method_64240(double x, double y) {
        for (class_1735 slot : slots) {
            if (x >= slot.x() && x < slot.x() + 16 && y >= slot.y() && y < slot.y() + 16) {
                return slot;
            }
        }
        return null;
    }

    public boolean method_25402(class_11909 click, boolean doubled) { return false; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {}
}
