// Stand-in for Minecraft 1.12.2's Item and item registry (with Forge's registry name); not the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item {
   public static final Map<String, Item> REGISTRY = new HashMap<>();
   int maxStackSize = 64;
   private String name;
   private CreativeTabs tab;
   private ResourceLocation registryName;

   static {
      add("stone", 64);
      add("wool", 64);
      add("ender_pearl", 16);
      add("diamond_sword", 1);
   }

   private static void add(String name, int maxStackSize) {
      Item item = new Item().setRegistryName("minecraft", name);
      item.maxStackSize = maxStackSize;
      REGISTRY.put(item.registryName.toString(), item);
   }

   /**
    * Looks up names only; 1.12.2 also accepts a numeric id string.
    */
   public static Item func_111206_d(String id) {
      return REGISTRY.get(new ResourceLocation(id).toString());
   }

   public Item func_77655_b(String name) {
      this.name = name;
      return this;
   }

   public Item func_77637_a(CreativeTabs tab) {
      this.tab = tab;
      return this;
   }

   public Item setRegistryName(String modid, String name) {
      registryName = new ResourceLocation(modid, name);
      return this;
   }

   public ResourceLocation getRegistryName() {
      return registryName;
   }

   public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
      return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
   }

   public String toString() {
      return registryName + " (item." + name + ", tab " + tab + ")";
   }
}
