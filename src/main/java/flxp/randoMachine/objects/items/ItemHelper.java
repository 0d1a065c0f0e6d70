/*
 * Base item that sets its name, registry name under the mod id and the misc tab, joins the shared
 * item list, and asks the side's proxy for its inventory model.
 */
package flxp.randoMachine.objects.items;

import flxp.randoMachine.Main;
import flxp.randoMachine.init.ItemInit;
import flxp.randoMachine.util.IHasModel;
import flxp.randoMachine.util.Reference;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemHelper extends Item implements IHasModel {
   public ItemHelper(String name) {
      this.func_77655_b(name);
      this.setRegistryName(Reference.MODID, name);
      this.func_77637_a(CreativeTabs.field_78026_f);
      // Only items in ItemInit.ITEMS get registered, because RegistryHandler registers that list.
      ItemInit.ITEMS.add(this);
   }

   public void registerModels() {
      Main.proxy.registerItemRenderer(this, 0, "inventory");
   }
}
