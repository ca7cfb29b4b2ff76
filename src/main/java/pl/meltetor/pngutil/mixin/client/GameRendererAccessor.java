/*
 * Mixin accessor on class_757 that exposes two of its fields, the GUI renderer and the fog
 * renderer. ItemIconExporter reaches them by casting the client's game renderer field to this
 * interface.
 */
package pl.meltetor.pngutil.mixin.client;

import net.minecraft.class_11228;
import net.minecraft.class_757;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_757.class)
public interface GameRendererAccessor {
    @Accessor("field_59965")
    class_11228 pngutil$getGuiRenderer();

    @Accessor("field_60793")
    class_758 pngutil$getFogRenderer();
}
