/*
 * Captures one item's icon as a PNG. A click stores a stack, and the next GUI render draws it
 * scaled into the top-left corner over a key-colored box. It then reads the framebuffer back,
 * turns key-colored pixels transparent and writes the image into an export folder. The pending
 * stack is static state shared between the click path and the render path. renderPending must run
 * while a GUI frame is being drawn, and the file writing happens inside the callback that receives
 * the read-back image.
 */
package pl.meltetor.pngutil.client;

import java.io.File;
import java.io.IOException;

import net.minecraft.class_1011;
import net.minecraft.class_1041;
import net.minecraft.class_1058;
import net.minecraft.class_11228;
import net.minecraft.class_11540;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_318;
import net.minecraft.class_332;
import net.minecraft.class_5819;
import net.minecraft.class_758;
import net.minecraft.class_7923;
import net.minecraft.class_811;

import org.joml.Matrix3x2fStack;

import pl.meltetor.pngutil.mixin.client.GameRendererAccessor;

public final class ItemIconExporter {

    // a color that we will treat as transparent before anything will be saved as .png
    private static final int KEY_ARGB = 0xFFFEFFFF;
    /**
     * Only the RGB part is compared, so a captured pixel of this color becomes transparent
     * whatever its alpha.
     */
    private static final int KEY_RGB = KEY_ARGB & 0x00FFFFFF;
    /**
     * Upper bound on the exported edge length in pixels.
     */
    private static final int MAX_SIZE = 1024;
    private static final String EXPORT_DIR = "item-exports";

    // currently requested item stack available to be drawn
    private static class_1799 pending = class_1799.field_8037;

    private ItemIconExporter() {
    }

    /**
     * Replaces any stack still waiting, so only the latest request is drawn.
     */
    public static void requestCapture(class_1799 stack) {
        pending = stack;
    }

    /**
     * Draws and saves the requested item, if any.
     */
    public static void renderPending(class_332 context) {
        if (pending.method_7960()) {
            return;
        }
        class_1799 stack = pending;
        // Cleared before drawing so each request produces at most one capture, even if saving
        // fails.
        pending = class_1799.field_8037;

        class_310 client = class_310.method_1551();
        class_1041 window = client.method_22683();
        // Clamped to 1 so the division below can never divide by zero.
        int guiScale = Math.max(1, window.method_4495());

        // largest capture size that still fits on the screen
        int cap = Math.min(MAX_SIZE, Math.min(window.method_4489(), window.method_4506()));
        // Nothing is drawn when a window dimension is zero, and the request has already been
        // consumed.
        if (cap < 1) {
            return;
        }
        // texure size we are going to catch
        int size = computeSize(client, stack, cap);

        // capture size in gui units; the top left box gets filled with the key color first
        float spanGui = (float) size / guiScale;
        // Example: size 992 at gui scale 3 gives spanGui 330.67 and box 332, so the key color
        // covers every pixel the capture reads.
        int box = (int) Math.ceil(spanGui) + 1;
        context.method_25294(0, 0, box, box, KEY_ARGB);

        // draw the icon from requested item to the top left corner
        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        // Items are drawn in a 16-unit square, so this scale makes the icon span spanGui gui
        // units, which is size pixels.
        matrices.scale(spanGui / 16.0f, spanGui / 16.0f);
        context.method_51427(stack, 0, 0);
        matrices.popMatrix();

        GameRendererAccessor renderer = (GameRendererAccessor) client.field_1773;
        class_11228 guiRenderer = renderer.pngutil$getGuiRenderer();
        class_758 fogRenderer = renderer.pngutil$getFogRenderer();
        // Called before the read-back below so that what was drawn above is present in the
        // framebuffer.
        guiRenderer.method_70890(fogRenderer.method_71109(class_758.class_4596.field_60101));

        // The callback owns the read-back image and closes it in finally, whether or not saving
        // succeeds.
        class_318.method_1663(
                client.method_1522(),
                full -> {
                    try {
                        try (class_1011 out = new class_1011(class_1011.class_1012.field_4997, size, size, false)) {
                            int w = full.method_4307();
                            int h = full.method_4323();
                            for (int y = 0; y < size; y++) {
                                for (int x = 0; x < size; x++) {
                                    // Pixels outside the read image count as 0, which is not the
                                    // key, so they are written as opaque black.
                                    int argb = (x < w && y < h) ? full.method_61940(x, y) : 0;
                                    if ((argb & 0x00FFFFFF) == KEY_RGB) {
                                        out.method_61941(x, y, 0x00000000);
                                    } else {
                                        // Forcing full alpha stops a partly transparent
                                        // framebuffer value from making the icon see-through.
                                        out.method_61941(x, y, argb | 0xFF000000);
                                    }
                                }
                            }
                            save(client, stack, out, size);
                        }
                    } catch (IOException e) {
                        // Only I/O failures are reported, and notify routes the message to chat on
                        // the client thread.
                        notify(client, "Save Item to PNG: couldnt save: (" + e.getMessage() + ")");
                    } finally {
                        full.close();
                    }
                }
        );
    }


    // gets the size of the catched texture
    private static int computeSize(class_310 client, class_1799 stack, int cap) {
        // Example: a native size of 16 and a cap of 1000 give multiple 62 and size 992, a
        // whole-number upscale. A failed lookup (0) uses cap, and a sprite larger than cap is cut
        // down to cap.
        int n = nativeResolution(client, stack);
        if (n <= 0) {
            return cap;
        }
        int multiple = Math.max(1, cap / n);
        return Math.min(cap, n * multiple);
    }


    /**
     * Builds an item render state for the stack and returns a dimension of its sprite's contents.
     * It returns 0 when there is no sprite or anything throws, which makes computeSize fall back
     * to cap.
     */
    private static int nativeResolution(class_310 client, class_1799 stack) {
        try {
            class_11540 renderState = new class_11540();
            client.method_65386().method_65598(
                    renderState,
                    stack,
                    class_811.field_4317,
                    client.field_1687,
                    null,
                    0
            );
            class_1058 sprite = renderState.method_65603(class_5819.method_43047());
            return sprite == null ? 0 : sprite.method_45851().method_45807();
        } catch (Throwable t) {
            return 0;
        }
    }

    private static void save(class_310 client, class_1799 stack, class_1011 image, int size) throws IOException {
        File dir = new File(client.field_1697, EXPORT_DIR);
        dir.mkdirs();

        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        // Example: namespace minecraft and path diamond give minecraft_diamond, and any character
        // other than a letter, digit, dot, underscore or hyphen becomes an underscore.
        String base = (id.method_12836() + "_" + id.method_12832()).replaceAll("[^a-zA-Z0-9._-]", "_");
        File file = new File(dir, base + ".png");
        // iterate to not override existing png's someone may of catched
        for (int i = 1; file.exists(); i++) {
            // Tries base_1, base_2 and so on until it finds a name that doesn't exist yet.
            file = new File(dir, base + "_" + i + ".png");
        }
        // A write failure throws IOException, which the caller's handler turns into a chat
        // message.
        image.method_4325(file);
        notify(client, "Save Item to PNG: Saved:  " + file.getName() + " (" + size + "x" + size + ")");
    }

    private static void notify(class_310 client, String message) {
        // Chat is updated on the client thread through execute, and the message is dropped when
        // field_1705 is null.
        client.execute(() -> {
            if (client.field_1705 != null) {
                client.field_1705.method_1743().method_1812(class_2561.method_43470(message));
            }
        });
    }
}
