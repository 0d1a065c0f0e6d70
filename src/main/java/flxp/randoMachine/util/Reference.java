/*
 * Constants used by Main's @Mod annotation and SidedProxy; CLIENT and COMMON are fully qualified
 * proxy class names chosen by side.
 */
package flxp.randoMachine.util;

public class Reference {
   public static final String MODID = "flrm";
   public static final String NAME = "Rando Machine";
   public static final String VERSION = "1.0.1";
   public static final String CLIENT = "flxp.randoMachine.proxy.ClientProxy";
   public static final String COMMON = "flxp.randoMachine.proxy.CommonProxy";
}
