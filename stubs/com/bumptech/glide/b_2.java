// Stand-in for Glide's request chain (Glide.with(context).load(model).apply(options).preload()), one builder for all steps.
package com.bumptech.glide;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static final b_2 instance = new b_2();
    public final List<Object> preloaded = new ArrayList<>();
    public Object model, options;

    public static b_2 d(Context context) {
        return instance;
    }

    public b_2 f(Context context) {
        return this;
    }

    public b_2 load(Object model) {
        this.model = model;
        return this;
    }

    public b_2 apply(Object options) {
        this.options = options;
        return this;
    }

    /**
     * Only records the model; Glide's preload would fetch it into its cache.
     */
    public void preload() {
        preloaded.add(model);
    }
}
