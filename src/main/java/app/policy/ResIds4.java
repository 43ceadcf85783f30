/*
 * Holds two fixed int constants and no behaviour.
 */
package app.policy;

public final class ResIds4 {
    public static final int firstId = 0x7f07005e;
    public static final int secondId = 0x7f07005f;
}
