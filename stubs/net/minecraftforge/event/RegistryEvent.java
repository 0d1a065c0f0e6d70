// Stand-in for Forge 1.12.2's RegistryEvent: Register<Item> puts the items in the game's item registry; not Forge.
package net.minecraftforge.event;

import net.minecraft.item.Item;

public class RegistryEvent<T> {
   public static class Register<T> extends RegistryEvent<T> {
      public Register<T> getRegistry() {
         return this;
      }

      @SafeVarargs
      public final void registerAll(T... values) {
         for (T value : values) {
            Item item = (Item) value;
            Item.REGISTRY.put(item.getRegistryName().toString(), item);
            System.out.println("Registered " + item);
         }
      }
   }
}
