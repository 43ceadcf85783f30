/*
 * Holds three fixed int constants and no behaviour.
 */
package app.policy;

public final class ResIds2 {
    public static final int secondId = 0x7f1102f7;
    public static final int firstId = 0x7f1101a2;
    public static final int thirdId = 0x7f1102f8;
}
