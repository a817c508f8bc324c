// Stand-in for Firebase Performance Monitoring (firebase-perf, plain stand-in): a named trace that
// records and sends nothing.
package com.google.firebase.perf.metrics;

public class Trace {

    public Trace(String name) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }
}
