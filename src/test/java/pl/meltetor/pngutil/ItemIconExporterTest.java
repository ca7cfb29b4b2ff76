/*
 * Runs the mod through the stub launcher and checks that Ctrl + left clicks export item icons as
 * PNGs under item-exports, that other clicks return false, and that data generation creates one
 * pack.
 */
package pl.meltetor.pngutil;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.Set;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemIconExporterTest {
	@TempDir
	Path dir;

	@Test
	void ctrlLeftClickSavesTheIcon() throws Exception {
		// Main takes the game directory from user.dir, so exports go to the temporary folder.
		System.setProperty("user.dir", dir.toString());
		String diamond = "example/minecraft/diamond.png";
		// Clicking diamond twice must give a second file with a _1 suffix rather than overwrite
		// the first.
		Main.main(new String[] {diamond, "example/minecraft/air.png", diamond});

		File exports = dir.resolve("item-exports").toFile();
		var saved = ImageIO.read(new File(exports, "minecraft_diamond.png"));
		assertEquals(448, saved.getWidth()); // 7 x 64 fits the window's 480
		assertEquals(0xFF, saved.getRGB(224, 224) >>> 24);
		assertEquals(0, saved.getRGB(0, 0));
		assertEquals(Set.of("minecraft_diamond.png", "minecraft_diamond_1.png"), Set.of(exports.list()));
	}

	@Test
	void otherClicksGoOnToTheScreen() throws Exception {
		// Repeated starts return early, so this works whatever order the tests run in.
		Knot.start();
		var slot = new class_1735(new class_1799(new class_1792(null, null)), 0, 0);
		assertFalse(new class_490(slot).method_25402(new class_11909(8, 8, 1, true), false));
		assertFalse(new class_490(slot).method_25402(new class_11909(8, 8, 0, false), false));
		assertFalse(new class_465(slot).method_25402(new class_11909(8, 8, 0, true), false));
	}

	@Test
	void dataGenerationCreatesThePack() throws Exception {
		System.setProperty("fabric-api.datagen", "");
		Main.main(new String[0]);
		System.clearProperty("fabric-api.datagen");
		assertEquals(1, FabricDataGenerator.packs);
	}
}
