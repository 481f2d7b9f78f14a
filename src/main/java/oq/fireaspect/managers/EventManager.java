/*
 * Lets a player holding a Fire Aspect item in the main hand ignite a right-clicked block. TNT is
 * primed and an unlit campfire or candle is lit, each gated by its own setting and optionally by a
 * specific permission. After ignition the hand swings, a sound may play, and outside creative the
 * configured durability cost is added. A candle is lit one tick later, and that task refunds the
 * cost instead if the candle is already lit by then.
 */
package oq.fireaspect.managers;

import oq.fireaspect.FireAspectPlusPlus;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.Campfire;
import org.bukkit.block.data.type.Candle;
import org.bukkit.block.data.type.TNT;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class EventManager implements Listener {
	
	FireAspectPlusPlus pl;
	
	public EventManager(FireAspectPlusPlus pl) {
		this.pl = pl;
	}
	
	@EventHandler
	public void playerInteractEvent(PlayerInteractEvent e)
	{
		// we need to check if block was just right-clicked
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        // Clicks that another listener cancelled or whose block use was denied are skipped, so
        // those blocks are not ignited.
        if (e.isCancelled()) return;
        if (e.useInteractedBlock() == Event.Result.DENY) return;      
        if (pl.settings.getBoolean("usepermissions") && !e.getPlayer().hasPermission("fireaspectplus.use")) return;
        
        // checking if player is holding item in the main hand
        ItemStack hand = e.getPlayer().getInventory().getItemInMainHand();
        if (hand == null) return;
        if (!hand.containsEnchantment(Enchantment.FIRE_ASPECT)) return;
        
        // The meta is taken once here; the durability code below and the delayed candle task both
        // edit this same object and write it back with setItemMeta.
        ItemMeta meta = hand.getItemMeta();
        Block block = e.getClickedBlock();
    
        if (block.getType() == Material.TNT)
        {
        	if (!pl.settings.getBoolean("tnt")) return;
        	if (pl.settings.getBoolean("usespecificpermissions") && !e.getPlayer().hasPermission("fireaspectplus.use.tnt")) return;

        	// In creative the block becomes air and a primed TNT entity spawns at its horizontal
        	// centre (offset 0.5, 0, 0.5). Otherwise the block is marked unstable and broken by
        	// the player, which ignites unstable TNT.
        	if (e.getPlayer().getGameMode() == GameMode.CREATIVE) 
        	{
        		block.setType(Material.AIR);
        		block.getWorld().spawnEntity(block.getLocation().add(0.5, 0, 0.5), EntityType.PRIMED_TNT);
        	} else {
	            TNT data = (TNT) block.getBlockData();
	            data.setUnstable(true);
	            block.setBlockData(data);
	            e.getPlayer().breakBlock(block);
        	}
        	
        } else {
        	if (block.getBlockData() instanceof Campfire)
         	{
        		if (!pl.settings.getBoolean("campfire")) return;
            	if (pl.settings.getBoolean("usespecificpermissions") && !e.getPlayer().hasPermission("fireaspectplus.use.campfire")) return;

         		// An already lit campfire returns here, before the swing, sound and durability
         		// cost.
         		Campfire data = ((Campfire) block.getBlockData()); if (data.isLit()) return; 
         		data.setLit(true);
         		block.setBlockData(data);
         	} else {
         		if (block.getBlockData() instanceof Candle)
         		{
            		if (!pl.settings.getBoolean("candle")) return;
            		if (pl.settings.getBoolean("usespecificpermissions") && !e.getPlayer().hasPermission("fireaspectplus.use.candle")) return;

             		Candle data = ((Candle) block.getBlockData()); if (data.isLit()) return;
             		
             		int delay = 1;
             		boolean creative = e.getPlayer().getGameMode() == GameMode.CREATIVE;
             		
             		new BukkitRunnable() {
						@Override
						public void run() {
							// already lit one tick later: give back the durability taken below
                     		if (((Candle) block.getBlockData()).isLit()) {
                     			if (creative) return; // nothing was charged
                     			Damageable damageable = (Damageable) meta;

                     			// Example: damage 30 with durability 5 gives 25; a result below
                     			// zero is clamped to 0.
                     			int newDamage = damageable.getDamage() - pl.settings.getInt("durability");
                     			damageable.setDamage((newDamage > 0) ? newDamage : 0);
                     			hand.setItemMeta(damageable);
                     			return;
                     		} else {
		                 		Candle data = ((Candle) block.getBlockData());
		                 		data.setLit(true);
		                 		block.setBlockData(data);
                     		}
						}
             		}.runTaskLater(pl, delay);
         		} else {
         			// Any other block is ignored, with no swing, sound or cost.
         			return;
         		}
         	}
        }
        
    	e.getPlayer().swingMainHand();
    	
        if (pl.settings.getBoolean("sound"))
         	e.getPlayer().playSound(block.getLocation(), Sound.ITEM_FLINTANDSTEEL_USE, 100, 1);
        
		// DURABILITY STUFF
		if (meta instanceof Damageable) // only items whose meta can take damage
		{
			// Creative players pay nothing, though the swing and sound above still happen.
			if (e.getPlayer().getGameMode() == GameMode.CREATIVE) return;
			
			// An item whose damage has reached the material's max durability is used up: the stack
			// shrinks by one and the break sound plays, and no damage is added.
			if (((Damageable) meta).getDamage() >= hand.getType().getMaxDurability()) 
			{
				hand.setAmount(hand.getAmount() - 1);
				e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.ENTITY_ITEM_BREAK, 1, 1);
				return;
			}
				
			Damageable damageable = (Damageable) meta;

			int newDamage = damageable.getDamage() + pl.settings.getInt("durability");
			// Example: max 250, damage 240 and durability 15 give 255, capped to 250, so the next
			// ignition takes the branch above and breaks the item.
			damageable.setDamage(Math.min(hand.getType().getMaxDurability(), newDamage));
			hand.setItemMeta(damageable);
		}
	}
}
