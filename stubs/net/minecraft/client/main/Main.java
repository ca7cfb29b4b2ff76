// Stand-in for Minecraft's start: Ctrl + left clicks an item per texture given (or runs data generation).
package net.minecraft.client.main;

import java.io.File;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
	/**
	 * Takes texture paths, not Minecraft's launch options, and clicks each slot instead of running
	 * the game.
	 */
	public static void main(String[] args) throws Exception {
		Knot.start();
		if (System.getProperty("fabric-api.datagen") != null) {
			Knot.<DataGeneratorEntrypoint>entrypoints("fabric-datagen").forEach(entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
			System.out.println(FabricDataGenerator.packs + " pack(s) created");
			return;
		}
		class_310 client = new class_310(new class_1041(854, 480, 2), new File(System.getProperty("user.dir")));
		class_1735[] slots = new class_1735[args.length];
		for (int i = 0; i < args.length; i++) {
			File texture = new File(args[i]);
			class_2960 id = new class_2960(texture.getParentFile().getName(), texture.getName().replace(".png", ""));
			slots[i] = new class_1735(new class_1799(texture.isFile() ? new class_1792(id, ImageIO.read(texture)) : null), 18 * i, 0);
		}
		class_490 screen = new class_490(slots);
		for (class_1735 slot : slots) {
			screen.method_25402(new class_11909(slot.x() + 8, 8, 0, true), false);
			screen.method_25394(new class_332(client), 0, 0, 0);
		}
	}
}
