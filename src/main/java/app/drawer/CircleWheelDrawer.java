package app.drawer;

/**
 * The drawer WheelFactory gives for WheelType.CIRCLE.
 */
public class CircleWheelDrawer implements WheelDrawer {
}
