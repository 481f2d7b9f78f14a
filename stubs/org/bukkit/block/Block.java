// Stand-in of the Bukkit API.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Campfire;
import org.bukkit.block.data.type.Candle;
import org.bukkit.block.data.type.TNT;

public class Block {

	private final World world;
	private final Location location;
	private Material type;
	/** Lit for a campfire or a candle, unstable for TNT. */
	private boolean flag;

	public Block(World world, Location location, Material type) {
		this.world = world;
		this.location = location;
		this.type = type;
	}

	public void set(Material type, boolean flag) {
		this.type = type;
		this.flag = flag;
		// Each change prints a block line, which Bukkit does not.
		Bukkit.getServer().print("block: " + type + (flag ? type == Material.TNT ? " unstable" : " lit" : ""));
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		set(type, false);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public BlockData getBlockData() {
		Data data = switch (type) {
			case CAMPFIRE -> new CampfireData();
			case CANDLE -> new CandleData();
			case TNT -> new TntData();
			default -> new Data();
		};
		data.flag = flag;
		return data;
	}

	public void setBlockData(BlockData data) {
		set(type, ((Data) data).flag);
	}

	static class Data implements BlockData {
		boolean flag;

		public boolean isLit() {
			return flag;
		}

		public void setLit(boolean lit) {
			flag = lit;
		}
	}

	static class CampfireData extends Data implements Campfire {}

	static class CandleData extends Data implements Candle {}

	static class TntData extends Data implements TNT {
		public boolean isUnstable() {
			return flag;
		}

		public void setUnstable(boolean unstable) {
			flag = unstable;
		}
	}
}
