package pl.meltetor.pngutil;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.Set;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemIconExporterTest {
	@TempDir
	Path dir;

	@Test
	void ctrlLeftClickSavesTheIcon() throws Exception {
		System.setProperty("user.dir", dir.toString());
		String diamond = "example/minecraft/diamond.png";
		Main.main(new String[] {diamond, "example/minecraft/air.png", diamond});

		File exports = dir.resolve("item-exports").toFile();
		var saved = ImageIO.read(new File(exports, "minecraft_diamond.png"));
		assertEquals(448, saved.getWidth()); // 7 x 64 fits the window's 480
		assertEquals(0xFF, saved.getRGB(224, 224) >>> 24);
		assertEquals(0, saved.getRGB(0, 0));
		assertEquals(Set.of("minecraft_diamond.png", "minecraft_diamond_1.png"), Set.of(exports.list()));
	}

	@Test
	void dataGenerationCreatesThePack() throws Exception {
		System.setProperty("fabric-api.datagen", "");
		Main.main(new String[0]);
		System.clearProperty("fabric-api.datagen");
		assertEquals(1, FabricDataGenerator.packs);
	}
}
