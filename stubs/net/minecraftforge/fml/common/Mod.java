// Stand-in for Forge 1.12.2's @Mod annotations; not Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
   String modid();
   /**
    * Required here, whereas Forge gives name, version and acceptedMinecraftVersions defaults.
    */
   String name();
   String version();
   String acceptedMinecraftVersions();

   @Retention(RetentionPolicy.RUNTIME)
   @interface Instance {
   }

   @Retention(RetentionPolicy.RUNTIME)
   @interface EventHandler {
   }

   @Retention(RetentionPolicy.RUNTIME)
   @interface EventBusSubscriber {
   }
}
