/*
 * Stand-in for the Fabric crash-reporting service, which can't be had here. It starts the kits
 * handed to it and sends nothing anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private final Context context;
    private final Kit[] kits;
    private final boolean debuggable;

    private Fabric(Context context, Kit[] kits, boolean debuggable) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    /**
     * Starts the kits on every call and returns the argument itself; Fabric keeps one shared
     * instance and ignores later calls.
     */
    public static Fabric with(Fabric fabric) {
        for (Kit kit : fabric.kits) {
            kit.start(fabric.context, fabric.debuggable);
        }
        return fabric;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];
        private boolean debuggable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits, debuggable);
        }
    }
}
