package app.drawer;

/**
 * The drawer WheelFactory gives for WheelType.FLOWER.
 */
public class FlowerWheelDrawer implements WheelDrawer {
}
