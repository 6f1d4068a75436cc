package com.evrimex.colors.oppo.engine;

import android.content.Intent;

/**
 * A null intent makes execute() return without doing anything.
 */
public final class IntentCommand extends Command {
    public final Intent intent;
    
    public IntentCommand(Intent intent, CommandCallback callback) {
        this.intent = intent;
    }
    
    // Fails with a NullPointerException whenever an intent is present.
    @Override
    public final void execute() {
        Intent intent = this.intent;
        if (intent != null) {
            throw null;
        }
    }
}
