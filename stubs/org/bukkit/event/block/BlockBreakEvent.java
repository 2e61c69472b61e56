// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBreakEvent extends org.bukkit.event.Event {
	Block block;
	/**
	 * No player, unlike Bukkit's constructor.
	 */
	public BlockBreakEvent(Block block) { this.block = block; }
	public Block getBlock() { return block; }
}
