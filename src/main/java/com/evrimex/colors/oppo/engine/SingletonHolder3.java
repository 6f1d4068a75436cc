package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the shared {@link CodeInput}. It is created on first use with the factory stored in the
 * reference, else with the application context if that is a factory, else with the default
 * factory, and published with compare-and-set.
 */
public abstract class SingletonHolder3 {

    public static final AtomicReference instance = new AtomicReference<>(null);

    public static final CodeInput getInstance(Context context) {
        AtomicReference reference = SingletonHolder3.instance;
        Object current = reference.get();
        // First check
        if (current instanceof CodeInput) {
            return (CodeInput) current;
        }
        CodeInput object = null;
        while (true) {
            current = reference.get();
            CodeInput result;
            if (current instanceof CodeInput) {
                result = (CodeInput) current;
            } else {
                // Create object
                if (object == null) {
                    object = constructAndRegister(current, context.getApplicationContext());
                }
                result = object;
            }

            // Set object if unset and return it
            do {
                // Retries while the reference still holds the value that was read. Once another
                // thread changes it, the outer loop re-reads and returns that thread's instance if
                // it is a CodeInput.
                if (reference.compareAndSet(current, result)) {
                    return result;
                }
            } while (reference.get() == current);
        }
    }

    /**
     * Creates the instance with the factory held in the reference, else with the application
     * context if it is a factory, else with the default factory.
     */
    private static CodeInput constructAndRegister(Object current, Context applicationContext) {
        Tag5 factory;
        if (current instanceof Tag5) {
            factory = (Tag5) current;
        } else if (applicationContext instanceof Tag5) {
            factory = (Tag5) applicationContext;
        } else {
            factory = null;
        }
        if (factory != null) {
            // A Tag5 found here must also be a LoaderFactory, otherwise the cast throws
            // ClassCastException.
            return ((LoaderFactory) factory).create(applicationContext);
        }
        return DefaultLoaderFactory.instance.create(applicationContext);
    }
}
