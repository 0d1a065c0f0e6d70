/*
 * Event handlers that register every item collected in ItemInit.ITEMS and then ask each one
 * implementing IHasModel to register its model, so the list must be filled before the registry
 * event fires.
 */
package flxp.randoMachine.util.handlers;

import flxp.randoMachine.init.ItemInit;
import flxp.randoMachine.util.IHasModel;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class RegistryHandler {
   @SubscribeEvent
   public static void onItemRegister(RegistryEvent.Register<Item> event) {
      event.getRegistry().registerAll(ItemInit.ITEMS.toArray(new Item[0]));
   }

   @SubscribeEvent
   public static void onModelRegister(ModelRegistryEvent event) {
      for (Item item : ItemInit.ITEMS) {
         // Items without IHasModel are still registered but get no model here.
         if (item instanceof IHasModel) {
            ((IHasModel)item).registerModels();
         }
      }
   }
}
