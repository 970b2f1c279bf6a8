package com.teldezo.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Method + path → handler. A pattern is split on '/': a literal segment must be equal, "{name}"
 * takes one segment into Req.param(name), a last segment "*" takes the rest (Req.param("*")).
 * A route may be bound to host names (the Host header without port); without hosts it answers on
 * any host. Patterns without placeholders win over ones with them.
 */
final class Routes {
    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final List<String> hosts;
        final Handler handler;
        final boolean literal;

        Route(String method, String pattern, List<String> hosts, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.hosts = hosts;
            this.handler = handler;
            this.literal = !pattern.contains("{") && !pattern.endsWith("*");
        }
    }

    /** Result of a lookup: the handler with its path parameters, or only a 404/405 status. */
    static final class Match {
        final Handler handler;
        final Map<String, String> params;
        final int status;

        Match(Handler handler, Map<String, String> params, int status) {
            this.handler = handler;
            this.params = params;
            this.status = status;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    Routes get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    Routes post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    Routes add(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, List.of(), h));
        return this;
    }

    /** A route that answers only for the given host names. */
    Routes onHosts(List<String> hosts, String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, hosts, h));
        return this;
    }

    Match find(String host, String method, String path) {
        String[] segs = split(path);
        boolean pathKnown = false;
        for (int pass = 0; pass < 2; pass++) {
            for (Route r : routes) {
                if (r.literal != (pass == 0)) continue;
                if (!r.hosts.isEmpty() && !r.hosts.contains(host)) continue;
                Map<String, String> params = match(r.segments, segs);
                if (params == null) continue;
                if (r.method.equals(method)) return new Match(r.handler, params, 200);
                pathKnown = true;
            }
        }
        return new Match(null, Map.of(), pathKnown ? 405 : 404);
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.equals("*") && i == pattern.length - 1) {
                if (i >= path.length) return null;
                params.put("*", String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                return params;
            }
            if (i >= path.length) return null;
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), path[i]);
            } else if (!p.equals(path[i])) {
                return null;
            }
        }
        return pattern.length == path.length ? params : null;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }
}
