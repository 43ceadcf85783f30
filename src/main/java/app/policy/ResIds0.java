/*
 * Holds four fixed int constants and no behaviour at all.
 */
package app.policy;

public final class ResIds0 {
    public static final int fourthId = 0x7f0c0007;
    public static final int secondId = 0x7f0c0002;
    public static final int firstId = 0x7f0c0000;
    public static final int thirdId = 0x7f0c0005;
}
