package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class TaskChainRunner {
    public static EffectSettings settings;

    // Applies each step in order; if one fails, the steps applied before it are rolled back in reverse.
    public static void run(List steps) throws ChainStepException {
        // An empty list applies nothing and returns at once.
        if (!steps.isEmpty()) {
            int index = 0;

            try {
                do {
                    ((ChainStep)steps.get(index)).apply();
                    ++index;
                } while(index < steps.size());
            } catch (ChainStepException e) {
                // The step whose apply threw is not rolled back; rollback starts at the last step
                // that succeeded.
                --index;

                while(index >= 0) {
                    ((ChainStep)steps.get(index)).rollback();
                    --index;
                }

                throw e;
            }
        }

    }
}
