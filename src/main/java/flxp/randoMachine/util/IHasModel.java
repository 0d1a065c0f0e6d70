/*
 * Declares one no-argument hook, registerModels, for implementing types to fill in.
 */
package flxp.randoMachine.util;

public interface IHasModel {
   void registerModels();
}
