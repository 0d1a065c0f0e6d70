// Stand-in for Minecraft 1.12.2's ItemStack; not the game.
package net.minecraft.item;

public class ItemStack {
   private final Item item;
   private final int meta;
   private int count;

   public ItemStack(Item item, int count, int meta) {
      this.item = item;
      this.count = count;
      this.meta = meta;
   }

   public Item func_77973_b() {
      return item;
   }

   public int func_190916_E() {
      return count;
   }

   public void func_190920_e(int count) {
      this.count = count;
   }

   public int func_77976_d() {
      return item.maxStackSize;
   }

   /**
    * Format differs from 1.12.2, which prints count, "x", unlocalized name, "@", meta.
    */
   public String toString() {
      return count + " " + item.getRegistryName() + "|" + meta;
   }
}
