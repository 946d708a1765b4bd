// Replacement for the app's backend, which can't be had: endpoint names to handlers, and the reply envelope.
package com.valvitor.yingquxue.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class Router {
    public interface Handler {
        /** What it returns becomes `result` (null: no result); throwing Fail makes an error reply. */
        Object handle(Req req) throws Exception;
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Handler> handlers = new HashMap<>();

    /** One handler a name: two parts answering the same endpoint is a mistake. */
    public void on(String name, Handler h) {
        if (handlers.put(name, h) != null) {
            throw new IllegalStateException("endpoint registered twice: " + name);
        }
    }

    JsonObject call(String name, Req req) {
        JsonObject reply = new JsonObject();
        Handler h = handlers.get(name);
        try {
            if (h == null) {
                throw new Fail(404, "no such endpoint: " + name);
            }
            Object result = h.handle(req);
            reply.addProperty("status", 200);
            reply.addProperty("hint", req.hint);
            if (result != null) {
                reply.add("result", GSON.toJsonTree(result));
            }
        } catch (Fail f) {
            reply.addProperty("status", f.status);
            reply.addProperty("hint", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply.addProperty("status", 500);
            reply.addProperty("hint", String.valueOf(e));
        }
        return reply;
    }
}
