// Stand-in for Minecraft 1.12.2's TextComponentString (a chat line); not the game.
package net.minecraft.util.text;

public class TextComponentString {
   private final String text;

   public TextComponentString(String text) {
      this.text = text;
   }

   public String toString() {
      return text;
   }
}
