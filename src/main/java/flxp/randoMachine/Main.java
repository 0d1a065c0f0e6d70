/*
 * Keeps two item lists in shared static state, loaded from a randoMachine folder inside the mod
 * configuration directory at pre-init. readItemList fills ItemList from items.txt and ItemLeftList
 * from itemsLeft.txt. itemsLeft.txt is seeded as a copy of items.txt only when it is missing.
 * saveItemList writes ItemLeftList back, so removals made by the item classes persist across
 * restarts.
 */
package flxp.randoMachine;

import com.google.common.io.Files;

import flxp.randoMachine.proxy.CommonProxy;
import flxp.randoMachine.util.Reference;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.commons.lang3.StringUtils;

@Mod(
   modid = Reference.MODID,
   name = Reference.NAME,
   version = Reference.VERSION,
   acceptedMinecraftVersions = "[1.12.2]"
)
public class Main {
   @Mod.Instance
   public static Main instance;
   /**
    * The full pool read from items.txt, with each entry stored as a "name|meta" string.
    */
   public static final List<String> ItemList = new ArrayList();
   /**
    * Entries not yet handed out, in the same "name|meta" form; RandoMachine removes from it.
    */
   public static final List<String> ItemLeftList = new ArrayList();
   /**
    * Must end with a slash because file names are appended to it directly. It stays empty until
    * preInit runs.
    */
   public static String configPath = "";
   @SidedProxy(
      clientSide = Reference.CLIENT,
      serverSide = Reference.COMMON
   )
   public static CommonProxy proxy;

   @Mod.EventHandler
   public static void preInit(FMLPreInitializationEvent event) {
      configPath = event.getModConfigurationDirectory().getAbsolutePath();
      // For a config directory /game/config, this yields /game/config/randoMachine/.
      configPath = configPath + "/randoMachine/";
      System.out.println("rando machine pre-init...");
      // Runs only after configPath is set; with an empty configPath the files would resolve
      // against the working directory.
      readItemList();
   }

   public static void init(FMLInitializationEvent event) {
   }

   public static void postInit(FMLPostInitializationEvent event) {
   }

   public static void saveItemList() {
      // Each call rewrites the whole file from the list, one entry per line.
      String fname = configPath + "itemsLeft.txt";

      try {
         FileWriter writer = new FileWriter(fname);

         for (String str : ItemLeftList) {
            writer.write(str + System.lineSeparator());
         }

         writer.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public static void readItemList() {
      // Clearing first makes a reload through RandoResetter replace the lists rather than add to
      // them.
      ItemList.clear();
      ItemLeftList.clear();
      // The folder must exist before createNewFile, which otherwise throws, and that error is
      // swallowed below.
      new File(configPath).mkdirs();
      String fname = configPath + "items.txt";
      String fname2 = configPath + "itemsLeft.txt";

      File f;
      try {
         f = new File(fname);
         // Leaves an existing items.txt untouched and creates an empty one otherwise.
         f.createNewFile();
      } catch (IOException e) {
      }

      // The remaining-items list starts as a copy of the full list
      try {
         f = new File(fname);
         File f2 = new File(fname2);
         // Copying only when the file is missing keeps progress across restarts; deleting
         // itemsLeft.txt re-seeds it from items.txt on the next read.
         if (!f2.exists()) {
            Files.copy(f, f2);
         }
      } catch (IOException e) {
      }

      try {
         f = new File(fname);
         Scanner myReader = new Scanner(f);

         while(myReader.hasNextLine()) {
            String data = myReader.nextLine();
            if (!data.trim().isEmpty()) {
               // Entries are "name|meta"; meta defaults to 0
               if (StringUtils.countMatches(data, "|") == 0) {
                  // For example, "minecraft:stone " becomes "minecraft:stone|0"; lines that
                  // already contain a bar are kept untrimmed, and the consumers trim them before
                  // splitting.
                  data = data.trim() + "|0";
               }

               ItemList.add(data);
            }
         }

         myReader.close();
      } catch (FileNotFoundException e) {
         System.out.println("An error occurred.");
         e.printStackTrace();
      }

      try {
         f = new File(fname2);
         Scanner myReader = new Scanner(f);

         while(myReader.hasNextLine()) {
            String data = myReader.nextLine();
            if (!data.trim().isEmpty()) {
               if (StringUtils.countMatches(data, "|") == 0) {
                  data = data.trim() + "|0";
               }

               ItemLeftList.add(data);
               System.out.println(data);
            }
         }

         myReader.close();
      } catch (FileNotFoundException e) {
         System.out.println("An error occurred.");
         e.printStackTrace();
      }

   }
}
