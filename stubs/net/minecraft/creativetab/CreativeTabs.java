// Stand-in for Minecraft 1.12.2's CreativeTabs; not the game.
package net.minecraft.creativetab;

public class CreativeTabs {
   public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
   private final String label;

   public CreativeTabs(String label) {
      this.label = label;
   }

   public String toString() {
      return label;
   }
}
