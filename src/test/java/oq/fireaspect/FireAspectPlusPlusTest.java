/*
 * Drives the plug-in through the Server class: start enables it on a fresh temporary folder, run
 * feeds semicolon-separated input lines and returns only what they printed, and read and edit work
 * on the YAML files in that folder. Tests assert on the printed chat, block, item, swing and sound
 * lines, often after editing settings.yml and reloading with /fareload.
 */
package oq.fireaspect;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import oq.fireaspect.managers.FileManager;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FireAspectPlusPlusTest {

	@TempDir
	Path dir;
	Server server;
	/**
	 * Run clears this first, so each call returns only its own output.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	void start() throws ReflectiveOperationException {
		// A second call acts as a restart on the same folder.
		server = new Server(dir.toFile(), new PrintStream(out, true, UTF_8));
	}

	String run(String lines) {
		out.reset();
		// A failing line prints a cannot run line instead of throwing.
		for (String line : lines.split(";")) server.run(line);
		return out.toString(UTF_8);
	}

	String read(String file) throws IOException {
		return Files.readString(dir.resolve(file));
	}

	void edit(String file, String from, String to) throws IOException {
		// Replaces every occurrence as plain text.
		Files.writeString(dir.resolve(file), read(file).replace(from, to));
	}

	/**
	 * A changed value survives the restart while a deleted key is written back.
	 */
	@Test
	void enableWritesBundledFilesAndKeepsEdits() throws Exception {
		start();
		assertTrue(read("settings.yml").contains("durability: 1\n"));
		assertTrue(read("messages.yml").contains("messageformat:"));

		edit("settings.yml", "durability: 1\n", "durability: 7\n");
		edit("settings.yml", "sound: true\n", "");
		start();
		assertTrue(read("settings.yml").contains("durability: 7\n"));
		assertTrue(read("settings.yml").contains("sound: true\n"));
	}

	/**
	 * After the reload, both the tnt switch and the edited denial text take effect.
	 */
	@Test
	void reloadNeedsAdminAndNoArgumentsAndRereadsBothFiles() throws Exception {
		start();
		edit("settings.yml", "tnt: true", "tnt: false");
		edit("messages.yml", "'&cYou", "'!!&cNo");
		assertEquals("chat: §6[FireAspect++]§r §cYou do not have permission to do that.\n", run("/fireaspectreload"));
		assertTrue(run("perm fireaspectplus.admin;/fareload x").endsWith("§cUsage: /fireaspectreload\n"));
		assertEquals("chat: §6[FireAspect++]§r Plugin reloaded!\n", run("/fareload"));
		assertEquals("chat: §cNo do not have permission to do that.\n", run("unperm fireaspectplus.admin;/fareload"));
		assertFalse(run("hold IRON_SWORD fire_aspect;block TNT;click right").contains("swing"));
	}

	/**
	 * The primed TNT sits at the block corner plus 0.5 on x and z; only survival marks the block
	 * unstable first and charges one point.
	 */
	@Test
	void tntPrimesInCreativeAndSurvival() throws Exception {
		start();
		String creative = run("hold DIAMOND_SWORD fire_aspect;gamemode creative;block TNT;click right");
		assertTrue(creative.contains("block: AIR\nentity: PRIMED_TNT at 0.5, 64.0, 1.5\n"));
		assertFalse(creative.contains("damage 1"));
		String survival = run("gamemode survival;block TNT;click right");
		assertTrue(survival.contains("block: TNT unstable\nblock: AIR\nentity: PRIMED_TNT at 0.5, 64.0, 1.5\n"));
		assertTrue(survival.endsWith("item: DIAMOND_SWORD damage 1 amount 1\n"));
	}

	@Test
	void campfireIsLitOnceWithSwingSoundAndCharge() throws Exception {
		// A second click on the lit campfire prints nothing.
		start();
		assertTrue(run("hold DIAMOND_SWORD fire_aspect;block CAMPFIRE;click right").endsWith("block: CAMPFIRE lit\n"
				+ "swing: main hand\nsound: ITEM_FLINTANDSTEEL_USE at 0.0, 64.0, 1.0\n"
				+ "item: DIAMOND_SWORD damage 1 amount 1\n"));
		assertEquals("", run("click right"));
	}

	/**
	 * The candle lights one tick later, and two clicks charge once, from 12 to 13; creative is not
	 * charged.
	 */
	@Test
	void candleIsLitAfterATickAndASecondClickIsGivenBack() throws Exception {
		start();
		assertFalse(run("hold DIAMOND_SWORD fire_aspect damage 12;block CANDLE;click right;click right").contains("lit"));
		assertEquals("block: CANDLE lit\nitem: DIAMOND_SWORD damage 13 amount 1\n", run("tick"));
		assertFalse(run("gamemode creative;block CANDLE;click right;click right;tick").contains("item"));
	}

	@Test
	void costIsCappedThenTheItemBreaks() throws Exception {
		start();
		edit("settings.yml", "durability: 1", "durability: 5");
		edit("settings.yml", "sound: true", "sound: false");
		run("perm fireaspectplus.admin;/fareload");
		assertTrue(run("hold GOLDEN_SWORD fire_aspect damage 30;block CAMPFIRE;click right")
				.endsWith("swing: main hand\nitem: GOLDEN_SWORD damage 32 amount 1\n"));
		assertTrue(run("block CAMPFIRE;click right").endsWith("amount 0\nsound: ENTITY_ITEM_BREAK at 0.0, 64.0, 0.0\n"));
	}

	@Test
	void gatesLeaveTheBlockAlone() throws Exception {
		start();
		assertFalse(run("hold DIAMOND_SWORD fire_aspect;block CAMPFIRE;click left;block STONE;click right;"
				+ "hold DIAMOND_SWORD;block CAMPFIRE;click right").contains("swing"));
		edit("settings.yml", "usepermissions: false", "usepermissions: true");
		edit("settings.yml", "usespecificpermissions: false", "usespecificpermissions: true");
		assertFalse(run("perm fireaspectplus.admin;/fareload;hold DIAMOND_SWORD fire_aspect;perm fireaspectplus.use.campfire;"
				+ "click right;unperm fireaspectplus.use.campfire;perm fireaspectplus.use;click right").contains("swing"));
		assertTrue(run("perm fireaspectplus.use.campfire;click right").contains("block: CAMPFIRE lit"));
	}

	@Test
	void fileManagerSavesAndReadsFromCacheOrDisk() throws Exception {
		start();
		FileManager files = ((FireAspectPlusPlus) server.plugin).fileManager;
		assertNull(files.getLocalData("nothing"));
		files.saveLocalData("nothing");
		assertFalse(Files.exists(dir.resolve("nothing.yml")));
		files.saveData("settings", YamlConfiguration.loadConfiguration(new StringReader("durability: 9")));
		assertEquals(9, files.getConcreteData("settings").getInt("durability"));
		assertEquals(1, files.getLocalData("settings").getInt("durability"));
		files.saveLocalData("settings");
		assertEquals(1, files.getConcreteData("settings").getInt("durability"));
	}
}
