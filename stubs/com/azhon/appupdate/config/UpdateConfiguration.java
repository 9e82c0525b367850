// Stands in for AppUpdate's config.UpdateConfiguration: how an update is offered.
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    private boolean forcedUpgrade;

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    /** A forced upgrade's dialog offers no way to decline. */
    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
