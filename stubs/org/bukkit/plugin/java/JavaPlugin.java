// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	private File dataFolder;

	public final void init(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void onEnable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		if (file.exists() && !replace) return;
		file.getParentFile().mkdirs();
		// A missing resource fails with NullPointerException here; Bukkit throws
		// IllegalArgumentException.
		try (InputStream in = getResource(resourcePath)) {
			Files.write(file.toPath(), in.readAllBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
