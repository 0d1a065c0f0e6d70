// Stand-in for Minecraft 1.12.2's EntityItem (an item lying in the world); not the game.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem {
   private final World world;
   private final double x, y, z;
   private final ItemStack stack;

   public EntityItem(World world, double x, double y, double z, ItemStack stack) {
      this.world = world;
      this.x = x;
      this.y = y;
      this.z = z;
      this.stack = stack;
   }

   public String toString() {
      return stack + " at " + x + " " + y + " " + z;
   }
}
