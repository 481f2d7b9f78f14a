// Stand-in of the Bukkit API.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public interface Candle extends BlockData {

	boolean isLit();

	void setLit(boolean lit);
}
