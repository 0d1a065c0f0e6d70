// Stand-in for Minecraft 1.12.2's EntityPlayer, as a player on the server; not the game.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer {
   private final ItemStack[] hands = new ItemStack[2];
   private final Vec3d position = new Vec3d(0.5, 64.0, -2.5);

   /**
    * An unset hand gives null in this stub, unlike 1.12.2, which returns ItemStack.EMPTY.
    */
   public ItemStack func_184586_b(EnumHand hand) {
      return hands[hand.ordinal()];
   }

   public void func_184611_a(EnumHand hand, ItemStack stack) {
      hands[hand.ordinal()] = stack;
   }

   public Vec3d func_174791_d() {
      return position;
   }

   public BlockPos func_180425_c() {
      return new BlockPos(position);
   }

   public boolean func_175144_cb() {
      return false;
   }

   public void func_145747_a(TextComponentString text) {
      System.out.println("[Chat] " + text);
   }
}
