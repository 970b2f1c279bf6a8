// Stand-in for the GrowingIO SDK's Configuration, which no registry serves: it keeps the settings
// the app passes to GrowingIO.startWithConfiguration.
package com.growingio.android.sdk.collection;

public class Configuration {
    String projectId;
    String urlScheme;
    String channel;
    boolean debugMode;
    boolean trackAllFragments;

    public Configuration setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public Configuration setURLScheme(String urlScheme) {
        this.urlScheme = urlScheme;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration trackAllFragments() {
        this.trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
