/*
 * On use, picks a random entry from Main.ItemLeftList whose name resolves to an item, drops a
 * stack of it at the player, and takes one from the held stack. It then removes the entry and
 * saves the remaining list to disk. Entries that resolve to no item are skipped and stay in the
 * list. If the list is empty or no entry resolves, the player gets a chat message instead.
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

public class RandoMachine extends ItemHelper {
   public RandoMachine(String name) {
      super(name);
   }

   public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
      ItemStack item = playerIn.func_184586_b(handIn);
      // Only when field_72995_K is false are lists changed or items spawned; otherwise the held
      // stack is returned as is.
      if (!worldIn.field_72995_K) {
         if (Main.ItemLeftList.size() > 0) {
            int maxTries;
            // There are size() tries: from a random entry on, each entry is tried once.
            Random rnd = new Random();
            int start = rnd.nextInt(Main.ItemLeftList.size());
            for(maxTries = Main.ItemLeftList.size(); maxTries > 0; --maxTries) {
               // With size 4 and start 2, maxTries runs 4, 3, 2, 1 and index runs 2, 1, 0, 3, so
               // each entry is visited once.
               int index = (start + maxTries) % Main.ItemLeftList.size();
               String itemName = Main.ItemLeftList.get(index);
               // The limit of -1 keeps trailing empty parts, so "name|" still has a parts[1] of
               // ""; readItemList adds "|0" to entries without a bar.
               String[] parts = itemName.trim().split("\\|", -1);
               itemName = parts[0];
               // NumberUtils.toInt returns 0 for an empty or non-numeric meta.
               int meta = NumberUtils.toInt(parts[1]);
               Item itemByName = Item.func_111206_d(itemName);
               if (itemByName != null) {
                  ItemStack stack = new ItemStack(itemByName, 1, meta);
                  stack.func_190920_e(stack.func_77976_d());
                  Vec3d pos = playerIn.func_174791_d();
                  double x = pos.field_72450_a;
                  double y = pos.field_72448_b;
                  double z = pos.field_72449_c;
                  // When func_175144_cb is false, the whole-block coordinates from func_180425_c
                  // replace the exact position vector.
                  if (!playerIn.func_175144_cb()) {
                     BlockPos p = playerIn.func_180425_c();
                     x = p.func_177958_n();
                     y = p.func_177956_o();
                     z = p.func_177952_p();
                  }

                  worldIn.func_72838_d(new EntityItem(worldIn, x, y, z, stack));
                  item.func_190920_e(item.func_190916_E() - 1);
                  // The index is still valid here because nothing was removed during this loop;
                  // saving right after keeps the file in step with the list.
                  Main.ItemLeftList.remove(index);
                  Main.saveItemList();
                  // Ends the loop and marks that an item was given
                  maxTries = -5;
               }
            }

            // maxTries is exactly 0 only when every try failed; after a give it goes from -5 to
            // -6, so the message is skipped.
            if (maxTries == 0) {
               playerIn.func_145747_a(new TextComponentString("You have gotten all the items!"));
            }
         } else {
            playerIn.func_145747_a(new TextComponentString("You have gotten all the items!"));
         }
      }

      return new ActionResult(EnumActionResult.SUCCESS, item);
   }
}
