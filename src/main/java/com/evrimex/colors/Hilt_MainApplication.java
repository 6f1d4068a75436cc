package com.evrimex.colors;

import android.app.Application;

/**
 * Base of the application class as the engine's classes take it: the repositories, loaders and
 * renderers hold it as their Context (assets, resources, files, content resolver), and the
 * engine's Hilt component keeps it in its context module. They use no member of its own.
 */
public abstract class Hilt_MainApplication extends Application {
}
