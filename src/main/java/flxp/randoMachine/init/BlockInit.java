/*
 * Declares an empty class with no fields or methods.
 */
package flxp.randoMachine.init;

public class BlockInit {
}
