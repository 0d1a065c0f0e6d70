// Stand-in for Minecraft 1.12.2's World; not the game.
package net.minecraft.world;

import net.minecraft.entity.item.EntityItem;

public class World {
   public final boolean field_72995_K;

   public World(boolean remote) {
      field_72995_K = remote;
   }

   public boolean func_72838_d(EntityItem entity) {
      System.out.println("Dropped " + entity);
      return true;
   }
}
