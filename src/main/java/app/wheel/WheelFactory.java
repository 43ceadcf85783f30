/*
 * Maps a wheel type to a new drawer: CIRCLE and FLOWER each get a fresh instance, and any other
 * type throws IllegalArgumentException.
 */
package app.wheel;

import app.drawer.CircleWheelDrawer;
import app.drawer.FlowerWheelDrawer;
import app.drawer.WheelDrawer;
import app.picker.WheelConfig;

public class WheelFactory {

    public static WheelDrawer create(WheelConfig.WheelType type) {
        switch (type) {
            case CIRCLE:
                return new CircleWheelDrawer();
            case FLOWER:
                return new FlowerWheelDrawer();
            default:
                throw new IllegalArgumentException("wrong WHEEL_TYPE");
        }
    }
}
