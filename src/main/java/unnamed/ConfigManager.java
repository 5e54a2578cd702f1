/*
 * Holds one shared set of app-wide settings. builder() gathers values in a Builder, and start()
 * copies them into the single instance that current() returns.
 */
package unnamed;

import android.content.Context;

/**
 * The app-wide settings: the application builds them once and start() makes them current.
 */
public final class ConfigManager {
    public enum Mode {
        Notification
    }

    /**
     * Created when the class loads, so current() never returns null, but its fields keep their
     * defaults until start() runs.
     */
    private static final ConfigManager current = new ConfigManager();

    public Context context;
    public Mode notifyType;
    public boolean debug;
    public boolean testDevice;

    public static ConfigManager current() {
        return current;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        public final Context context;
        public Mode notifyType;
        public boolean debug;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call overwrites the shared values, so the last start() wins.
         */
        public void start() {
            current.context = context;
            current.notifyType = notifyType;
            current.debug = debug;
        }
    }
}
