/*
 * JUnit tests that run the mod through the Start launcher in a fresh temporary game folder, feed
 * it commands on standard input, and check the printed log, the static lists in Main and the files
 * under config/randoMachine. System.out is swapped for a buffer before each test and restored
 * after it, so assertions read what the launcher, chat and world printed. use() instead calls an
 * item's right-click directly, bypassing the command loop, and reports the stack size left in the
 * hand.
 */
package flxp.randoMachine;

import static org.junit.Assert.*;

import flxp.randoMachine.objects.items.RandoMachine;
import flxp.randoMachine.proxy.ClientProxy;
import flxp.randoMachine.proxy.CommonProxy;
import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.Start;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RandoMachineTest {
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();
   /**
    * Kept so restoreConsole can put the real stream back; otherwise output after this test would
    * keep going into its buffer.
    */
   private final PrintStream console = System.out;
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   /**
    * Reset by every start to that run's config/randoMachine folder; write, read and the resetter
    * tests always act on the most recent start.
    */
   private File config;

   @Before
   public void captureConsole() {
      System.setOut(new PrintStream(out, true));
   }

   @After
   public void restoreConsole() {
      System.setOut(console);
   }

   /** Starts the stand-in game on a new game folder; returns what it printed. */
   private String start(String items, String input, String... side) throws Exception {
      // Only the first element of side is passed on; with none, Start runs as a client.
      String game = tmp.newFolder().getPath();
      config = new File(game, "config/randoMachine");
      // A null items leaves items.txt absent; the loading test expects both files to come out
      // empty then.
      if (items != null) write("items.txt", items);
      // Must be set before Start.main, which reads commands until input runs out.
      System.setIn(new ByteArrayInputStream(input.getBytes()));
      // Clearing here drops earlier runs' output, so each call returns only its own run.
      out.reset();
      Start.main(side.length > 0 ? new String[] {game, side[0]} : new String[] {game});
      return out.toString();
   }

   /** Returns what the use printed and how many are then held. */
   private String use(String id, boolean remote) {
      // A fresh player holding exactly one item, so the count appended to the result shows whether
      // the use spent it: 1 kept, 0 spent.
      EntityPlayer player = new EntityPlayer();
      player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_111206_d(id), 1, 0));
      out.reset();
      Item.func_111206_d(id).func_77659_a(new World(remote), player, EnumHand.MAIN_HAND);
      // The count follows the printed text with no separator, e.g. "...Items Left: 1\n" then "1".
      return out.toString() + player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E();
   }

   private void write(String name, String text) throws Exception {
      // mkdirs lets write run before launch, when Main has not yet created the folder.
      config.mkdirs();
      Files.write(new File(config, name).toPath(), text.getBytes());
   }

   private String read(String name) throws Exception {
      return new String(Files.readAllBytes(new File(config, name).toPath()));
   }

   @Test
   public void loadingReadsBothListsFromTheConfigFolder() throws Exception {
      // The blank line is dropped, entries without metadata get |0, and |14 is kept.
      start("minecraft:stone\n\nminecraft:wool|14\n", "", "server");
      assertTrue(Main.instance instanceof Main);
      assertEquals(CommonProxy.class, Main.proxy.getClass());
      assertEquals(Arrays.asList("minecraft:stone|0", "minecraft:wool|14"), Main.ItemList);
      assertEquals(Main.ItemList, Main.ItemLeftList);
      // With no itemsLeft.txt yet, the remaining list and its file match the full list.
      assertEquals(read("items.txt"), read("itemsLeft.txt"));

      // A fresh folder without items.txt: both files come out empty and both lists lose the
      // previous run's entries.
      start(null, "");
      assertEquals("", read("items.txt") + read("itemsLeft.txt"));
      assertTrue(Main.ItemList.isEmpty() && Main.ItemLeftList.isEmpty());
   }

   @Test
   public void itemsAreRegisteredWithModelsOnAClientOnly() throws Exception {
      String log = start("", "");
      assertEquals(ClientProxy.class, Main.proxy.getClass());
      assertTrue(Item.func_111206_d("flrm:machine_rando") instanceof RandoMachine);
      // Read from the source tree, so the working directory must be the project root.
      String lang = new String(Files.readAllBytes(new File("src/main/resources/assets/flrm/lang/en_us.lang").toPath()));
      for (String name : new String[] {"machine_rando", "machine_rando_infinite", "resetter"}) {
         assertTrue(log.contains("Registered flrm:" + name + " (item." + name + ", tab misc)"));
         assertTrue(log.contains("Model flrm:" + name + "#inventory\n"));
         assertTrue(lang.contains("item." + name + ".name="));
      }
      assertFalse(log.contains("missing"));
      // A server gets no ModelRegistryEvent, so no Model lines appear.
      assertFalse(start("", "", "server").contains("Model"));
   }

   @Test
   public void machineDropsAFullStackAndRemovesTheEntry() throws Exception {
      // The three unregistered ids stay in itemsLeft.txt while only the pearl entry is dropped and
      // removed; one of two machines is spent. The drop point 0.0 64.0 -3.0 is the player's 0.5,
      // 64.0, -2.5 floored to its block, and 16 is the pearl's stack size.
      String log = start("minecraft:nope\nminecraft:nope\nminecraft:nope\nminecraft:ender_pearl\n", "give flrm:machine_rando 2\nuse\n");
      assertTrue(log.endsWith("Dropped 16 minecraft:ender_pearl|0 at 0.0 64.0 -3.0\nHolding 1 flrm:machine_rando|0\n"));
      assertEquals("minecraft:nope|0\nminecraft:nope|0\nminecraft:nope|0\n", read("itemsLeft.txt"));
      // An explicit |3 metadata carries into the drop, and wool's stack size gives 64.
      assertTrue(start("minecraft:wool|3 \n", "give flrm:machine_rando\nuse\n").contains("Dropped 64 minecraft:wool|3 "));

      // With only unregistered ids left, the machine reports all items gotten and is not spent: 2
      // still held.
      log = start("minecraft:nope\n", "give flrm:machine_rando 2\nuse\n");
      assertTrue(log.endsWith("[Chat] You have gotten all the items!\nHolding 2 flrm:machine_rando|0\n"));
      // The first use drops stone and spends a machine; the second finds nothing left and keeps
      // the last one.
      log = start("minecraft:stone\n", "give flrm:machine_rando 2\nuse\nuse\n");
      assertTrue(log.endsWith("Holding 1 flrm:machine_rando|0\n[Chat] You have gotten all the items!\nHolding 1 flrm:machine_rando|0\n"));
      assertEquals("", read("itemsLeft.txt"));
   }

   @Test
   public void infiniteMachineDropsLessThanAStackAndKeepsTheList() throws Exception {
      // One use per machine, thirty in all, so the hand ends empty; the char-array replace repeats
      // "use\n" 30 times.
      String log = start("minecraft:ender_pearl\n", "give flrm:machine_rando_infinite 30\n" + new String(new char[30]).replace("\0", "use\n"));
      assertTrue(log.endsWith("Holding nothing\n"));
      // Erases every drop of 1 to 15 pearls; any Dropped line left would be another size, so each
      // infinite drop stays under the full stack of 16.
      for (int size = 1; size < 16; size++) {
         log = log.replace("Dropped " + size + " minecraft:ender_pearl", "");
      }
      assertFalse(log.contains("Dropped"));

      // A sword's stack size of 1 leaves exactly one to drop.
      log = start("minecraft:diamond_sword\n", "give flrm:machine_rando_infinite\nuse\n");
      assertTrue(log.endsWith("Dropped 1 minecraft:diamond_sword|0 at 0.0 64.0 -3.0\nHolding nothing\n"));
      assertEquals(Arrays.asList("minecraft:diamond_sword|0"), Main.ItemLeftList);
      // The file keeps the entry as written, without the |0 the list adds.
      assertEquals("minecraft:diamond_sword\n", read("itemsLeft.txt"));
      log = start("", "give flrm:machine_rando_infinite\nuse\n");
      // With an empty list the infinite machine reports it and is not spent.
      assertTrue(log.endsWith("[Chat] There are no items in the list.\nHolding 1 flrm:machine_rando_infinite|0\n"));
   }

   @Test
   public void resetterRereadsTheEditedFiles() throws Exception {
      start("minecraft:stone\nminecraft:wool\n", "");
      // Edits the file behind the running mod, so only a reread sees the change.
      write("itemsLeft.txt", "minecraft:wool\n");
      // Expected: the reloaded entry, two chat lines, then 1 because the resetter is not spent.
      assertEquals("minecraft:wool|0\n[Chat] Reloaded ItemsLeft.txt\n[Chat] Items Left: 1\n1", use("flrm:resetter", false));
      // With the file deleted, the count goes back to items.txt's two entries.
      new File(config, "itemsLeft.txt").delete();
      assertTrue(use("flrm:resetter", false).endsWith("[Chat] Items Left: 2\n1"));
   }

   @Test
   public void onTheClientsWorldNothingHappens() throws Exception {
      start("minecraft:stone\n", "");
      // Emptying the file leaves the loaded list, which still holds stone, untouched.
      write("itemsLeft.txt", "");
      for (String id : new String[] {"flrm:machine_rando", "flrm:machine_rando_infinite", "flrm:resetter"}) {
         // On a remote world each item prints nothing and is kept.
         assertEquals("1", use(id, true));
      }
      // Still the one entry from start, so no item reread the empty file or removed anything.
      assertEquals(1, Main.ItemLeftList.size());
   }
}
