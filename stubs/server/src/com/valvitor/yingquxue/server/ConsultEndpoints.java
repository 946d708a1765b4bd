// Replacement for the app's backend, which can't be had: consult modules, teachers, consultations, ratings.
package com.valvitor.yingquxue.server;

public class ConsultEndpoints implements Endpoints {
    private final Store store;

    public ConsultEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
    }
}
