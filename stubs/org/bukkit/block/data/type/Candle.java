// Stand-in of the Bukkit API (none is served here).
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public interface Candle extends BlockData {

	boolean isLit();

	void setLit(boolean lit);
}
