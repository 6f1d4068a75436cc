/*
 * Builds the objects behind a data store, with the job chosen by the mode byte. Mode 0 resolves
 * the store's file and claims its path in a set shared by all callers. It then assembles a new
 * DataStoreImpl. Any other mode reads the existing store out of the module's state holder.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;
import java.util.Set;

public final class DataStoreSupplier implements Supplier2 {
    /**
     * Only 0 is handled specially; every other value takes the default branch.
     */
    public final byte mode;
    public final DataStoreModule module;

    public DataStoreSupplier(DataStoreModule module, byte b) {
        this.mode = b;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    ProcessingQueue dataStoreRegistry = this.module.registry;
                    // The path is made canonical first, so two spellings of one file map to the
                    // same key in the shared set.
                    File canonicalFile = ((File) dataStoreRegistry.fileSupplier.invoke()).getCanonicalFile();
                    // The check and the add run under one shared lock, so two threads cannot both
                    // claim the same path.
                    synchronized (ProcessingQueue.lock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set set = ProcessingQueue.activePaths;
                        if (!set.contains(absolutePath)) {
                            set.add(absolutePath);
                        } else {
                            // A path already in the set means another store holds this file, so
                            // creation stops here before any DataStoreImpl is built.
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton" + " or confirm that there is no two DataStore's active on the same file (by confirming that" + " the scope is cancelled).").toString());
                        }
                    }
                    return new DataStoreImpl(canonicalFile, (RenderMarker2) dataStoreRegistry.transformStep.invoke(canonicalFile), new FileSerializer(canonicalFile, (byte) 12));
                default:
                    // This assumes the holder's value is a DataStoreImpl; any other type raises a
                    // ClassCastException.
                    return ((DataStoreImpl) (StateHolder3) this.module.stateHolder.getValue()).store;
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, without wrapping, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
