// Stand-in for Minecraft 1.12.2's ResourceLocation ("namespace:path", "minecraft" when no namespace is given); not the game.
package net.minecraft.util;

public class ResourceLocation {
   private final String namespace, path;

   public ResourceLocation(String id) {
      this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
   }

   public ResourceLocation(String namespace, String path) {
      this.namespace = namespace;
      this.path = path;
   }

   public String func_110624_b() {
      return namespace;
   }

   public String func_110623_a() {
      return path;
   }

   public String toString() {
      return namespace + ":" + path;
   }
}
