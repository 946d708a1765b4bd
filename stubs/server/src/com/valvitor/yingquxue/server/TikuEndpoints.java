// Replacement for the app's backend, which can't be had: the question bank, papers, answers, records.
package com.valvitor.yingquxue.server;

public class TikuEndpoints implements Endpoints {
    private final Store store;

    public TikuEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
    }
}
