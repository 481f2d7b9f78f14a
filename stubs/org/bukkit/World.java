// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.entity.EntityType;

public class World {

	public void spawnEntity(Location location, EntityType type) {
		Bukkit.getServer().print("entity: " + type + " at " + location);
	}
}
