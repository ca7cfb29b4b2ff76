/*
 * Client entry point whose initialization hook does nothing, leaving the work to the mixins.
 */
package pl.meltetor.pngutil.client;

import net.fabricmc.api.ClientModInitializer;

public class MainClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
