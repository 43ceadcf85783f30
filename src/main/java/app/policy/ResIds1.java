/*
 * Holds a single fixed int constant and no behaviour.
 */
package app.policy;

public final class ResIds1 {
    public static final int firstId = 0x7f0d000f;
}
