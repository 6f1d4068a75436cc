/*
 * Supplier whose constructor byte chooses what invoke builds. A value of 0 gives an empty
 * ImageData and 1 gives a new default TextModel. Any other value probes the platform window
 * extensions and returns a window-layout handler matched to the extension version, or null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowExtensionsFactory implements Supplier2 {
    public final byte $r8$classId;

    public WindowExtensionsFactory(final byte b) {
        this.$r8$classId = b;
    }

    @Override
    public final Object invoke() {
        final byte b = this.$r8$classId;
        ContextEventHandler o = null;
        switch (b) {
            case 0: {
                return new ImageData(null);
            }
            case 1: {
                final Object companion = TextModel.Companion;
                FontFamily.Companion.getClass();
                // Each call builds a new TextModel whose label uses FontFamily.Default together
                // with fixed literal strings.
                return new TextModel(-16777216, new LabelNode("\u9ed8\u8ba4", FontFamily.Default, 4), 0, "\u6dfb\u52a0\u6c34\u5370");
            }
            default: {
                try {
                    final ClassLoader classLoader = Defaults8.class.getClassLoader();
                    ExtensionProvider extensionProvider;
                    // Without a class loader or a window layout component the result stays null.
                    // Any Throwable raised while probing is swallowed, which also leaves the
                    // result null.
                    if (classLoader != null) {
                        extensionProvider = new ExtensionProvider(classLoader, new ReflectiveLoader(classLoader));
                    } else {
                        extensionProvider = null;
                    }
                    if (extensionProvider != null) {
                        final WindowLayoutComponent windowLayoutComponent = extensionProvider.getWindowLayoutComponent();
                        if (windowLayoutComponent != null) {
                            final EmptyHolder5 companion2 = RegistryHolder.Companion;
                            final ReflectiveLoader reflectiveLoader = new ReflectiveLoader(classLoader);
                            companion2.getClass();
                            final int version = ExtensionVersion.getVersion();
                            // Version 9 and above uses WindowLayoutAdapter, 6 to 8 uses
                            // WindowLayoutConsumer, 2 to 5 uses WindowLayoutLegacy, exactly 1 uses
                            // WindowLayoutTracker, and 0 or below uses a plain
                            // ContextEventHandler. For example, version 7 picks
                            // WindowLayoutConsumer.
                            if (version >= 9) {
                                o = new WindowLayoutAdapter(windowLayoutComponent, reflectiveLoader);
                            }
                            else if (version >= 6) {
                                o = new WindowLayoutConsumer(windowLayoutComponent, reflectiveLoader);
                            }
                            else if (version >= 2) {
                                o = new WindowLayoutLegacy(windowLayoutComponent, reflectiveLoader);
                            }
                            else if (version == 1) {
                                o = new WindowLayoutTracker(windowLayoutComponent, reflectiveLoader);
                            }
                            else {
                                o = new ContextEventHandler();
                            }
                        }
                    }
                } catch (Throwable e) {}
                return o;
            }
        }
    }
}
