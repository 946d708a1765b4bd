// Replacement for the app's backend, which can't be had: the endpoints of one part of the app.
package com.valvitor.yingquxue.server;

public interface Endpoints {
    void register(Router r);
}
