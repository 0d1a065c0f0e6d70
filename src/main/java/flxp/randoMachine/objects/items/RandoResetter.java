/*
 * When field_72995_K is false, reloads both lists from disk with Main.readItemList and reports how
 * many entries are left; the held item is not consumed. itemsLeft.txt is re-seeded only when
 * missing, so this picks up edits to the files rather than restoring the full list.
 */
package flxp.randoMachine.objects.items;

import flxp.randoMachine.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class RandoResetter extends ItemHelper {
   public RandoResetter(String name) {
      super(name);
   }

   public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
      ItemStack item = playerIn.func_184586_b(handIn);
      if (!worldIn.field_72995_K) {
         Main.readItemList();
         playerIn.func_145747_a(new TextComponentString("Reloaded ItemsLeft.txt"));
         playerIn.func_145747_a(new TextComponentString("Items Left: " + Main.ItemLeftList.size()));
      }

      return new ActionResult(EnumActionResult.SUCCESS, item);
   }
}
