// Stand-in for Forge 1.12.2's ModelLoader: it logs each item model and whether its file is on the class path; no renderer.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
   public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
      String file = "assets/" + location.func_110624_b() + "/models/item/" + location.func_110623_a() + ".json";
      boolean found = ModelLoader.class.getClassLoader().getResource(file) != null;
      System.out.println("Model " + location + (found ? "" : " missing " + file));
   }
}
