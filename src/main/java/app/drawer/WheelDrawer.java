package app.drawer;

/**
 * What WheelFactory returns for a wheel type.
 */
public interface WheelDrawer {
}
