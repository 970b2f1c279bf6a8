// Stand-in for OkGo's HttpHeaders, which no registry serves: an ordered set of header names and
// values (headersMap, read directly by the app's request wrapper) that OkGo adds to every request.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String name, String value) {
        if (name != null && value != null) headersMap.put(name, value);
    }

    public void put(HttpHeaders other) {
        if (other != null) headersMap.putAll(other.headersMap);
    }
}
