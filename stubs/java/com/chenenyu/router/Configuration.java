// Stand-in for the Router library's Configuration (com.chenenyu.router), which no registry
// serves: it holds what Router.initialize is given.
package com.chenenyu.router;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Configuration {
    final boolean debuggable;
    final List<String> modules;

    Configuration(boolean debuggable, List<String> modules) {
        this.debuggable = debuggable;
        this.modules = modules;
    }

    public static class Builder {
        private boolean debuggable;
        private List<String> modules = Collections.emptyList();

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder registerModules(String... modules) {
            this.modules = Arrays.asList(modules);
            return this;
        }

        public Configuration build() {
            return new Configuration(debuggable, modules);
        }
    }
}
