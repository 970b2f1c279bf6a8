// Stand-in for the Router library's Router (com.chenenyu.router), which no registry serves: the
// app only initialises it and routes nothing through it, so initialise keeps the configuration.
package com.chenenyu.router;

public final class Router {
    private static Configuration configuration;

    private Router() {
    }

    public static void initialize(Configuration config) {
        configuration = config;
    }
}
