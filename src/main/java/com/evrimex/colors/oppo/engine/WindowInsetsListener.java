package com.evrimex.colors.oppo.engine;

import android.view.View;

public interface WindowInsetsListener {
    ContextData onApplyWindowInsets(View view, ContextData windowInsets);
}
