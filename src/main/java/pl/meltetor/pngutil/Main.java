/*
 * Common mod entry point whose initialization hook does nothing.
 */
package pl.meltetor.pngutil;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
    @Override
    public void onInitialize() {

    }
}
