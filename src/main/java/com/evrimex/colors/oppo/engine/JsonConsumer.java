/*
 * Callback contract that receives one org.json JSONObject per consume call.
 */
package com.evrimex.colors.oppo.engine;

import org.json.JSONObject;

public interface JsonConsumer {
    void consume(JSONObject jSONObject);
}
