/*
 * Base proxy whose renderer hook does nothing; Main's SidedProxy field selects it by side.
 */
package flxp.randoMachine.proxy;

import net.minecraft.item.Item;

public class CommonProxy {
   public void registerItemRenderer(Item item, int meta, String id) {
   }
}
