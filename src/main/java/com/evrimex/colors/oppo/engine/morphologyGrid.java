/*
 * Passes lifecycle events from a LifecycleOwner to one stored target, with attenuateCodec fixing
 * which target type the Object field holds and which events it reacts to. Codec 0 pauses a view
 * model's playback, and 1 and 2 pause and resume a native renderer or a GL surface view. Codec 3
 * hands a value taken from the event to a reflectanceWeight, 4 toggles a StateRegistryCore flag
 * between start and stop, and any other value disposes an attenuateFilter on destroy. Events a
 * target has no branch for are ignored.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.lifecycle.LifecycleOwner;

public final class morphologyGrid implements ChannelRouter {
    // Selects which kind of target receives the lifecycle events.
    public final byte attenuateCodec;
    public final Object attenuateCollector;

    public morphologyGrid(Object obj, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = obj;
    }

    @Override
    public final void anamorphicChannel(LifecycleOwner source, LifecycleEvent event) {
        byte codec = this.attenuateCodec;
        Object obj = this.attenuateCollector;
        switch (codec) {
            case 0: {
                CinemagraphViewModel viewModel = (CinemagraphViewModel) obj;
                // Only pause is handled; this branch has no matching resume.
                if (event == LifecycleEvent.ON_PAUSE) {
                    viewModel.pausePlayback();
                    break;
                }
                break;
            }
            case 1: {
                // The renderer is read from the node on each event, so a renderer replaced on the
                // node is picked up at the next event.
                NativeCinemagraphRenderer nativeRenderer = ((morphologyNode) obj).anamorphic;
                if (event == LifecycleEvent.ON_PAUSE) {
                    nativeRenderer.onPause();
                } else if (event == LifecycleEvent.ON_RESUME) {
                    nativeRenderer.onResume();
                }
                break;
            }
            case 2: {
                MyStaticGLSurfaceView myStaticGLSurfaceView = (MyStaticGLSurfaceView) obj;
                switch (event) {
                    case ON_RESUME: {
                        // A null view is tolerated, and the event is then dropped.
                        if (myStaticGLSurfaceView != null) {
                            myStaticGLSurfaceView.onResume();
                            break;
                        }
                        break;
                    }
                    case ON_PAUSE: {
                        if (myStaticGLSurfaceView != null) {
                            myStaticGLSurfaceView.onPause();
                            break;
                        }
                        break;
                    }
                    default: break;
                }
                break;
            }
            case 3: {
                reflectanceWeight reflectanceWeight = (reflectanceWeight) obj;
                // The field is written before anamorphic() is called, so anything that method
                // reads from it already reflects this event.
                reflectanceWeight.attenuateCollector = event.anamorphic();
                reflectanceWeight.anamorphic();
                break;
            }
            case 4: {
                StateRegistryCore core = (StateRegistryCore) obj;
                if (event == LifecycleEvent.ON_START) {
                    // The flag stays true from ON_START until ON_STOP; other events leave it
                    // unchanged.
                    core.anamorphicCodec = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    core.anamorphicCodec = false;
                }
                break;
            }
            default: {
                attenuateFilter attenuateFilter = (attenuateFilter) obj;
                if (event == LifecycleEvent.ON_DESTROY) {
                    attenuateFilter.disposeComposition();
                    break;
                }
                break;
            }
        }
    }
}
