package app.picker;

/**
 * Holds the wheel types that WheelFactory switches on.
 */
public class WheelConfig {

    public enum WheelType {
        CIRCLE,
        FLOWER
    }
}
