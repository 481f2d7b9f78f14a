package oq.fireaspect;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FireAspectPlusPlusTest {

	@TempDir
	Path dir;
	Server server;
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	void start() throws ReflectiveOperationException {
		server = new Server(dir.toFile(), new PrintStream(out, true, UTF_8));
	}

	String read(String file) throws IOException {
		return Files.readString(dir.resolve(file));
	}

	void edit(String file, String from, String to) throws IOException {
		Files.writeString(dir.resolve(file), read(file).replace(from, to));
	}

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
}
