package pl.meltetor.pngutil;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.Set;
import javax.imageio.ImageIO;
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
        System.setProperty("user.dir", dir.toString());
        String diamond = "example/minecraft/diamond.png";
        Main.main(new String[] {diamond, "example/minecraft/air.png", diamond});

        File exports = dir.resolve("item-exports").toFile();
        BufferedImage saved = ImageIO.read(new File(exports, "minecraft_diamond.png"));
        assertEquals(448, saved.getWidth()); // 7 x 64 fits the window's 480
        assertEquals(0xFF, saved.getRGB(224, 224) >>> 24);
        assertEquals(0, saved.getRGB(0, 0));
        assertEquals(Set.of("minecraft_diamond.png", "minecraft_diamond_1.png"), Set.of(exports.list()));
    }

    @Test
    void otherClicksGoOnToTheScreen() throws Exception {
        Knot.start();
        class_332 frame = new class_332(new class_310(new class_1041(854, 480, 2), dir.toFile()));
        class_1735 slot = new class_1735(new class_1799(new class_1792(new class_2960("minecraft", "stick"), null)), 0, 0);
        assertFalse(new class_490(slot).method_25402(new class_11909(8, 8, 1, true), false));
        assertFalse(new class_490(slot).method_25402(new class_11909(8, 8, 0, false), false));
        assertFalse(new class_465(slot).method_25402(new class_11909(8, 8, 0, true), false));
        new class_490(slot).method_25394(frame, 0, 0, 0);
        assertFalse(dir.resolve("item-exports").toFile().exists());
        assertTrue(new class_481(slot).method_25402(new class_11909(8, 8, 0, true), false));
    }

    @Test
    void dataGenerationCreatesThePack() throws Exception {
        Knot.start();
        assertEquals(1, Main.generate());
    }
}
