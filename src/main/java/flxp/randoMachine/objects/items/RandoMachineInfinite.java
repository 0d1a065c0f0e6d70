/*
 * Works like the single-use machine, but draws from Main.ItemList and never removes entries or
 * saves, so the same item can come up again. Each drop uses a random stack count instead of a
 * fixed one. One of the held item is still taken per successful drop. An empty list, or no
 * resolvable entry, sends a chat message instead.
 */
package flxp.randoMachine.objects.items;

import flxp.randoMachine.Main;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import org.apache.commons.lang3.math.NumberUtils;

public class RandoMachineInfinite extends ItemHelper {
   public RandoMachineInfinite(String name) {
      super(name);
   }

   public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
      ItemStack item = playerIn.func_184586_b(handIn);
      if (!worldIn.field_72995_K) {
         if (Main.ItemList.size() > 0) {
            int maxTries;
            // There are size() tries: from a random entry on, each entry is tried once.
            Random rnd = new Random();
            // The same Random is reused below to pick the stack count.
            int start = rnd.nextInt(Main.ItemList.size());
            for(maxTries = Main.ItemList.size(); maxTries > 0; --maxTries) {
               // The index walk is the same as in RandoMachine: every entry is tried once,
               // starting from a random point.
               int index = (start + maxTries) % Main.ItemList.size();
               String itemName = Main.ItemList.get(index);
               String[] parts = itemName.trim().split("\\|", -1);
               itemName = parts[0];
               int meta = NumberUtils.toInt(parts[1]);
               Item itemByName = Item.func_111206_d(itemName);
               if (itemByName != null) {
                  ItemStack stack = new ItemStack(itemByName, 1, meta);
                  int count = 1;
                  // The guard keeps nextInt from getting a bound of 0 or less, which would throw;
                  // for a value of 1 or less, count stays 1.
                  if (stack.func_77976_d() > 1) {
                     // If func_77976_d returns 64, nextInt(63) gives 0 to 62, so count is 1 to 63;
                     // with 2 it is always 1.
                     count = rnd.nextInt(stack.func_77976_d() - 1) + 1;
                     count = Math.max(1, count);
                  }

                  stack.func_190920_e(count);
                  Vec3d pos = playerIn.func_174791_d();
                  double x = pos.field_72450_a;
                  double y = pos.field_72448_b;
                  double z = pos.field_72449_c;
                  if (!playerIn.func_175144_cb()) {
                     BlockPos p = playerIn.func_180425_c();
                     x = p.func_177958_n();
                     y = p.func_177956_o();
                     z = p.func_177952_p();
                  }

                  worldIn.func_72838_d(new EntityItem(worldIn, x, y, z, stack));
                  // A failed name lookup consumes nothing; only a spawned drop takes one from the
                  // held stack.
                  item.func_190920_e(item.func_190916_E() - 1);
                  // Ends the loop and marks that an item was given
                  maxTries = -5;
               }
            }

            // The value reaches 0 only when no entry resolved, because a give sets -5 and the
            // decrement makes it -6.
            if (maxTries == 0) {
               playerIn.func_145747_a(new TextComponentString("There are no items in the list."));
            }
         } else {
            playerIn.func_145747_a(new TextComponentString("There are no items in the list."));
         }
      }

      return new ActionResult(EnumActionResult.SUCCESS, item);
   }
}
