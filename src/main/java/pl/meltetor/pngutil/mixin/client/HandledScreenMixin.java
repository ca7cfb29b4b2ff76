/*
 * Hooks container screens so that a modified left click on a non-empty slot queues that item for
 * export instead of handling the click normally. After each render of such a screen, the exporter
 * draws and saves any queued item.
 */
package pl.meltetor.pngutil.mixin.client;

import net.minecraft.class_11909;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.meltetor.pngutil.client.ItemIconExporter;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {

    /**
     * Shadows the screen's lookup of the slot under the mouse; Mixin replaces this body, so the
     * throw runs only if the shadow is not applied.
     */
    @Shadow private class_1735 method_64240(double mouseX, double mouseY) {
        throw new AssertionError();
    }

    /**
     * Left click with a modifier key on a slot to capture the item
     */
    @Inject(method = "method_25402(Lnet/minecraft/class_11909;Z)Z", at = @At("HEAD"), cancellable = true)
    private void pngutil$onMouseClicked(class_11909 click, boolean doubled, CallbackInfoReturnable<Boolean> cir) {
        // Only button 0 with the modifier check set goes on, and every other click keeps its
        // normal behavior.
        if (click.method_74245() != 0 || !click.method_74240()) {
            return;
        }

        Object self = this;
        // Capture is limited to these two screen types; this is widened to Object so the
        // instanceof checks compile against the mixin class.
        if (!(self instanceof class_490 || self instanceof class_481)) {
            return;
        }

        class_1735 slot = this.method_64240(click.comp_4798(), click.comp_4799());

        if (slot == null) {
            return;
        }

        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) {
            return;
        }

        // A copy is queued so that later changes to the slot's stack don't alter what gets
        // exported.
        ItemIconExporter.requestCapture(stack.method_7972());
        // Setting a return value cancels the rest of the click handler, so the item isn't picked
        // up.
        cir.setReturnValue(true);
    }

    /**
     * Draw and save the catched item at the end of each gui rendering
     */
    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void pngutil$onRender(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        // Returns at once when nothing is queued.
        ItemIconExporter.renderPending(context);
    }
}
