// Stand-in for the game and Forge's mod loader: loads the mods on the class path, then right-clicks items given on standard input.
package net.minecraftforge.fml;

import java.io.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Start {
   /** args: GAME_DIR [server] */
   public static void main(String[] args) throws Exception {
      boolean client = args.length < 2 || !args[1].equals("server");
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      Map<Class<?>, Object> mods = new LinkedHashMap<>(), subscribers = new LinkedHashMap<>();
      for (URL url : Collections.list(loader.getResources(""))) {
         if (!url.getProtocol().equals("file")) continue;
         Path root = Paths.get(url.toURI());
         try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
               String name = root.relativize(file).toString().replace(File.separatorChar, '.');
               Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
               if (c.isAnnotationPresent(Mod.class)) mods.put(c, c.getDeclaredConstructor().newInstance());
               if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.put(c, null);
            }
         }
      }
      for (Map.Entry<Class<?>, Object> mod : mods.entrySet()) {
         for (Field field : mod.getKey().getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(mod.getValue(), Class.forName(client ? proxy.clientSide() : proxy.serverSide(), true, loader).getDeclaredConstructor().newInstance());
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod.getValue(), mod.getValue());
         }
      }
      post(mods, Mod.EventHandler.class, new FMLPreInitializationEvent(new File(args[0], "config")));
      post(subscribers, SubscribeEvent.class, new RegistryEvent.Register<Item>());
      if (client) post(subscribers, SubscribeEvent.class, new ModelRegistryEvent());
      post(mods, Mod.EventHandler.class, new FMLInitializationEvent());
      post(mods, Mod.EventHandler.class, new FMLPostInitializationEvent());

      World world = new World(false);
      EntityPlayer player = new EntityPlayer();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) {
         String[] words = line.trim().split("\\s+");
         ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
         if (words[0].equals("give") && words.length > 1) {
            Item item = Item.func_111206_d(words[1]);
            if (item == null) {
               System.out.println("Unknown item " + words[1]);
               continue;
            }
            player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1, 0));
         } else if (words[0].equals("use")) {
            if (held != null && held.func_190916_E() > 0) held.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
         } else {
            if (!words[0].isEmpty()) System.out.println("Unknown command " + line);
            continue;
         }
         held = player.func_184586_b(EnumHand.MAIN_HAND);
         System.out.println("Holding " + (held == null || held.func_190916_E() <= 0 ? "nothing" : held));
      }
   }

   private static void post(Map<Class<?>, Object> targets, Class<? extends Annotation> marker, Object event) throws Exception {
      for (Map.Entry<Class<?>, Object> target : targets.entrySet()) {
         for (Method method : target.getKey().getMethods()) {
            // Handlers are matched by parameter class alone, so any Register handler gets this
            // Register<Item>; Forge also checks the generic type.
            if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event)) method.invoke(target.getValue(), event);
         }
      }
   }
}
