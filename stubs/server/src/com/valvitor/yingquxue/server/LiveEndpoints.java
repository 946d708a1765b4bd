// Replacement for the app's backend, which can't be had: live rooms, pushing and watching, likes.
package com.valvitor.yingquxue.server;

public class LiveEndpoints implements Endpoints {
    private final Store store;

    public LiveEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
    }
}
