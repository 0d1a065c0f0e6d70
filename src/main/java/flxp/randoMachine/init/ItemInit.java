/*
 * Builds the three item instances as static constants when the class loads, each from a fixed
 * registry name. ITEMS is declared first because static fields initialize in textual order, so the
 * list already exists while the three item constructors run.
 */
package flxp.randoMachine.init;

import flxp.randoMachine.objects.items.RandoMachine;
import flxp.randoMachine.objects.items.RandoMachineInfinite;
import flxp.randoMachine.objects.items.RandoResetter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ItemInit {
   public static final List<Item> ITEMS = new ArrayList();
   public static final Item RANDO_MACHINE = new RandoMachine("machine_rando");
   public static final Item RANDO_MACHINE_INFINITE = new RandoMachineInfinite("machine_rando_infinite");
   public static final Item RESETTER = new RandoResetter("resetter");
}
