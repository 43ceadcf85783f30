/*
 * Holds three fixed int constants and no behaviour.
 */
package app.policy;

public final class ResIds3 {
    public static final int firstId = 0x7f060072;
    public static final int secondId = 0x7f060078;
    public static final int thirdId = 0x7f060079;
}
