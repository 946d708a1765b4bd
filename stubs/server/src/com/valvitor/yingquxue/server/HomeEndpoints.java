// Replacement for the app's backend, which can't be had: the home feed, coursewares, schools, precise points.
package com.valvitor.yingquxue.server;

public class HomeEndpoints implements Endpoints {
    private final Store store;

    public HomeEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
    }
}
